/*
 * Creates a MagicMomentPage view from a Context and AttributeSet, reading each of six stored
 * dependencies once per createView call. The typed RefWatcher provider needs no cast, four raw
 * providers are cast to the page's parameter types, and the presenter factory is passed through
 * without being called.
 */
package com.eldarix.savings.implementation.magic.moment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

/**
 * Factory defining how to create a {@link MagicMomentPage} view.
 */
public final class MagicMomentPageFactory implements ViewCreator {
  /**
   * Typed to RefWatcher; its value is passed to the page third, right after attrs.
   */
  public final Provider<RefWatcher> stateProvider;
  /**
   * Its value is cast to NavigationHost.
   */
  public final Provider localeProvider;
  /**
   * Its value is cast to DialogCallbacks.
   */
  public final Provider userProvider;
  /**
   * Its value is cast to CombinedAnalyticsTracker.
   */
  public final Provider paymentProvider;
  public final MagicMomentPresenter.PresenterFactory componentFactory;
  /**
   * Its value is cast to ArrayDispatcher and passed last.
   */
  public final Provider analyticsProvider;

  public MagicMomentPageFactory(Provider<RefWatcher> stateProvider,
      Provider localeProvider, Provider userProvider,
      Provider paymentProvider,
      MagicMomentPresenter.PresenterFactory componentFactory,
      Provider analyticsProvider) {
    this.stateProvider = stateProvider;
    this.localeProvider = localeProvider;
    this.userProvider = userProvider;
    this.paymentProvider = paymentProvider;
    this.componentFactory = componentFactory;
    this.analyticsProvider = analyticsProvider;
  }

  @Override public View createView(final Context context, final AttributeSet attrs) {
    // Each raw provider's get result is cast in this call, so a binding of another type throws
    // ClassCastException when the view is created.
    return new MagicMomentPage(
        context,
        attrs,
        stateProvider.get(),
        (NavigationHost) localeProvider.get(),
        (DialogCallbacks) userProvider.get(),
        (CombinedAnalyticsTracker) paymentProvider.get(),
        componentFactory,
        (ArrayDispatcher) analyticsProvider.get());
  }
}
