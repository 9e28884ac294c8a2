/*
 * ViewCreator that builds a new SavingsAccountDetailsPageContainer each time createView runs. Two
 * untyped dagger providers are resolved and cast, to ArrayDispatcher and NavigationHost, the
 * RefWatcher provider is resolved, and the presenter factory is passed through unresolved.
 */
package app.savings7;

import android.content.Context;
import inflater.ViewCreator;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;

import com.eldarix.savings.v2.implementation.account.details.ui.SavingsAccountDetailsPageContainer;

import module.SavingsAccountDetailsPresenter;

import navigation3.NavigationHost;

public final class SavingsAccountDetailsViewFactory implements ViewCreator {

  public final dagger.internal.Provider prefsProvider;
  public final dagger.internal.Provider sessionProvider;
  public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
  /**
   * Held as the factory itself, not a provider, so every view shares this one instance.
   */
  public final SavingsAccountDetailsPresenter.Factory stateHolder;

  public SavingsAccountDetailsViewFactory(
      dagger.internal.Provider prefsProvider,
      dagger.internal.Provider sessionProvider,
      javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider,
      SavingsAccountDetailsPresenter.Factory stateHolder) {
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelProvider = viewModelProvider;
    this.stateHolder = stateHolder;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    // The casts happen here, so a provider returning another type throws ClassCastException when
    // the view is created.
    return new SavingsAccountDetailsPageContainer(
        context,
        attrs,
        (ArrayDispatcher) prefsProvider.get(),
        (NavigationHost) sessionProvider.get(),
        viewModelProvider.get(),
        stateHolder);
  }
}
