/*
 * Builds the amount page's view. Each createView call takes a theme dispatcher, a navigation host,
 * a RefWatcher and an error toast handler from its providers. It passes them, with the held
 * presenter factory, into a new DepositWithdrawAmountPageContainer. The presenter factory is
 * stored directly rather than as a provider, so every container this factory creates receives the
 * same instance.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class DepositWithdrawAmountPageFactory implements ViewCreator {
  /**
   * Its get() result is cast to ArrayDispatcher in createView.
   */
  public final dagger.internal.Provider themeProvider;
  public final DepositWithdrawAmountViewModel.DepositWithdrawAmountViewModelFactory presenterFactory;
  /**
   * Its get() result is cast to NavigationHost in createView, despite the field name.
   */
  public final dagger.internal.Provider formatterProvider;
  public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> screenStoreProvider;
  /**
   * Its get() result is the ErrorToastHandler handed to the container.
   */
  public final javax.inject.Provider<ErrorToastHandler> resourceProvider;

  public DepositWithdrawAmountPageFactory(
      dagger.internal.Provider themeProvider,
      DepositWithdrawAmountViewModel.DepositWithdrawAmountViewModelFactory presenterFactory,
      dagger.internal.Provider formatterProvider,
      javax.inject.Provider screenStoreProvider,
      javax.inject.Provider resourceProvider) {
    this.themeProvider = themeProvider;
    this.presenterFactory = presenterFactory;
    this.formatterProvider = formatterProvider;
    this.screenStoreProvider = screenStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // A provider yielding another type throws ClassCastException here or on the next line, before
    // any container is built.
    ArrayDispatcher theme = (ArrayDispatcher) this.themeProvider.get();
    NavigationHost navigationHost = (NavigationHost) this.formatterProvider.get();
    com.squareup.leakcanary.RefWatcher screenStore = this.screenStoreProvider.get();
    ErrorToastHandler errorToastHandler = this.resourceProvider.get();
    // A new container is made on every call; nothing is cached between views.
    return new DepositWithdrawAmountPageContainer(context,
        attrs,
        theme,
        this.presenterFactory,
        navigationHost,
        screenStore,
        errorToastHandler);
  }
}
