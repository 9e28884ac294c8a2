package com.eldarix.pelvofen.implementation.limits.ui;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.pelvofen.limits2.RecentPendingTransactionsPathFactory;

import navigation3.NavigationHost;

import app.howthisworks.HowThisWorksPathProvider;

import dagger.internal.Provider;


import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds the limits details page. The path factory and helper are created here rather than
 * injected, so every page gets its own pair.
 */
public final class LimitsDetailsViewFactory implements ViewCreator {

  public final Provider<NavigationHost> stateProvider;
  public final LimitsDetailsDependencies.Factory presenterFactory;
  public final Provider<RefWatcher> limitsProvider;
  public final SessionFactory formatterProvider;
  public final Provider<DialogCallbacks> contentProvider;
  public final Provider localeProvider;

  public LimitsDetailsViewFactory(Provider<NavigationHost> stateProvider,
      LimitsDetailsDependencies.Factory presenterFactory, Provider<RefWatcher> limitsProvider,
      SessionFactory formatterProvider, Provider<DialogCallbacks> contentProvider,
      Provider localeProvider) {
    this.stateProvider = stateProvider;
    this.presenterFactory = presenterFactory;
    this.limitsProvider = limitsProvider;
    this.formatterProvider = formatterProvider;
    this.contentProvider = contentProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Both casts throw ClassCastException if their provider returns another type.
   */
  @Override public final View createView(Context context, AttributeSet attrs) {
    NavigationHost nav = stateProvider.get();
    RefWatcher refWatcher = limitsProvider.get();
    ArrayDispatcher session = (ArrayDispatcher) formatterProvider.get();
    DialogCallbacks router = contentProvider.get();
    CombinedAnalyticsTracker scopeProvider = (CombinedAnalyticsTracker) localeProvider.get();
    // These two objects are never reused; another call makes new ones.
    RecentPendingTransactionsPathFactory pathFactory = new RecentPendingTransactionsPathFactory();
    HowThisWorksPathProvider limitsDetailsHelper = new HowThisWorksPathProvider();

    // presenterFactory is handed over uncalled, so the page chooses when its dependencies are
    // created. Here context comes first, unlike in the how-this-works container.
    return new LimitsDetailsPage(
        context,
        nav,
        attrs,
        presenterFactory,
        refWatcher,
        session,
        router,
        scopeProvider,
        pathFactory,
        limitsDetailsHelper
    );
  }
}
