/*
 * Builds the confirmation page's view. Each createView call takes a theme dispatcher,
 * DialogManager, NavigationHost, CombinedAnalyticsTracker and RefWatcher from five providers. It
 * passes them, with the held presenter factory, into a new
 * DepositWithdrawConfirmationPageContainer. The stateProvider and feeProvider names do not
 * describe what they supply: they yield the navigation host and the analytics tracker.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import dialogs.DialogManager;
import app.copy.compose.ArrayDispatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class DepositWithdrawConfirmationPageFactory implements ViewCreator {
  /**
   * Its get() result is cast to ArrayDispatcher in createView.
   */
  public final dagger.internal.Provider themeProvider;
  public final DepositConfirmationViewModel.DepositConfirmationViewModelFactory presenterFactory;
  /**
   * Supplies the DialogManager, as the cast in createView requires.
   */
  public final dagger.internal.Provider formatterProvider;
  /**
   * Supplies the NavigationHost cast in createView.
   */
  public final dagger.internal.Provider stateProvider;
  /**
   * Supplies the CombinedAnalyticsTracker cast in createView.
   */
  public final dagger.internal.Provider feeProvider;
  /**
   * Typed provider, so its RefWatcher is used without a cast.
   */
  public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> screenStoreProvider;

  public DepositWithdrawConfirmationPageFactory(
      dagger.internal.Provider themeProvider,
      DepositConfirmationViewModel.DepositConfirmationViewModelFactory presenterFactory,
      dagger.internal.Provider formatterProvider,
      dagger.internal.Provider stateProvider,
      dagger.internal.Provider feeProvider,
      javax.inject.Provider screenStoreProvider) {
    this.themeProvider = themeProvider;
    this.presenterFactory = presenterFactory;
    this.formatterProvider = formatterProvider;
    this.stateProvider = stateProvider;
    this.feeProvider = feeProvider;
    this.screenStoreProvider = screenStoreProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // Each provider must yield the type it is cast to, or ClassCastException is thrown. The types
    // are ArrayDispatcher, DialogManager, NavigationHost and CombinedAnalyticsTracker.
    ArrayDispatcher theme = (ArrayDispatcher) this.themeProvider.get();
    DialogManager callbacks = (DialogManager) this.formatterProvider.get();
    NavigationHost navigationHost = (NavigationHost) this.stateProvider.get();
    CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) this.feeProvider.get();
    com.squareup.leakcanary.RefWatcher screenStore = this.screenStoreProvider.get();
    // A new container is built on every call, while the presenter factory passed in is the same
    // instance each time.
    return new DepositWithdrawConfirmationPageContainer(
        context,
        attrs,
        theme,
        this.presenterFactory,
        callbacks,
        navigationHost,
        analytics,
        screenStore);
  }
}
