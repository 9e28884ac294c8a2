/*
 * Creates the HowThisWorksPageContainer view when the inflater asks for it. createView resolves
 * the navigation host, session, dialog callbacks, analytics tracker and RefWatcher from their
 * providers at that moment. It hands them to the container together with the held
 * LimitsDetailsPresenter.Factory, so the container receives a factory rather than a ready
 * presenter.
 */
package com.eldarix.pelvofen.implementation.limits.ui;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import dagger.internal.Provider;


import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class HowThisWorksViewFactory implements ViewCreator {

  public final Provider<NavigationHost> navigationHostProvider;
  public final LimitsDetailsPresenter.Factory presenterFactory;
  public final SessionFactory sessionFactory;
  public final Provider<DialogCallbacks> dialogCallbacksProvider;
  /**
   * Raw Provider, so createView casts its result to CombinedAnalyticsTracker, and any other type
   * throws ClassCastException there.
   */
  public final Provider analyticsTrackerProvider;
  public final Provider<RefWatcher> refWatcherProvider;

  public HowThisWorksViewFactory(
      Provider<NavigationHost> navigationHostProvider,
      LimitsDetailsPresenter.Factory presenterFactory,
      SessionFactory sessionFactory,
      Provider<DialogCallbacks> dialogCallbacksProvider,
      Provider analyticsTrackerProvider,
      Provider<RefWatcher> refWatcherProvider
  ) {
    this.navigationHostProvider = navigationHostProvider;
    this.presenterFactory = presenterFactory;
    this.sessionFactory = sessionFactory;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  /**
   * Providers are read again on every call, so each new view gets whatever they return at that
   * moment. The session and tracker casts throw ClassCastException if the providers yield other
   * types, and attrs comes before context in the container's constructor.
   */
  @Override public final View createView(Context context, AttributeSet attrs) {
    NavigationHost nav = navigationHostProvider.get();
    ArrayDispatcher session = (ArrayDispatcher) sessionFactory.get();
    DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
    RefWatcher refWatcher = refWatcherProvider.get();

    return new HowThisWorksPageContainer(attrs, context, nav, presenterFactory, session, dialogCallbacks, tracker, refWatcher);
  }
}
