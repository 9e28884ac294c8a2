/*
 * Creates the LimitsDetailsPage view when the inflater asks for it. createView resolves
 * navigation, RefWatcher, session, dialog callbacks and tracker from providers and builds fresh
 * RecentPendingTransactionsPathFactory and HowThisWorksPathProvider instances. It hands all of
 * these to the page along with the LimitsDetailsDependencies.Factory, which the page receives as a
 * factory rather than as built dependencies.
 */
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

public final class LimitsDetailsViewFactory implements ViewCreator {

  public final Provider<NavigationHost> navigationHostProvider;
  public final LimitsDetailsDependencies.Factory presenterFactory;
  public final Provider<RefWatcher> refWatcherProvider;
  public final SessionFactory sessionFactory;
  public final Provider<DialogCallbacks> dialogCallbacksProvider;
  /**
   * Untyped Provider; createView casts its value to CombinedAnalyticsTracker, which throws
   * ClassCastException for any other type.
   */
  public final Provider analyticsTrackerProvider;

  public LimitsDetailsViewFactory(Provider<NavigationHost> navigationHostProvider,
      LimitsDetailsDependencies.Factory presenterFactory, Provider<RefWatcher> refWatcherProvider,
      SessionFactory sessionFactory, Provider<DialogCallbacks> dialogCallbacksProvider,
      Provider analyticsTrackerProvider) {
    this.navigationHostProvider = navigationHostProvider;
    this.presenterFactory = presenterFactory;
    this.refWatcherProvider = refWatcherProvider;
    this.sessionFactory = sessionFactory;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Every call reads each provider again and constructs the two path helpers per view, so no two
   * pages share those helpers.
   */
  @Override public final View createView(Context context, AttributeSet attrs) {
    NavigationHost nav = navigationHostProvider.get();
    RefWatcher refWatcher = refWatcherProvider.get();
    ArrayDispatcher session = (ArrayDispatcher) sessionFactory.get();
    DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
    RecentPendingTransactionsPathFactory pathFactory = new RecentPendingTransactionsPathFactory();
    HowThisWorksPathProvider limitsDetailsHelper = new HowThisWorksPathProvider();

    // Context comes first here, unlike HowThisWorksPageContainer, which takes attrs first.
    return new LimitsDetailsPage(
        context,
        nav,
        attrs,
        presenterFactory,
        refWatcher,
        session,
        dialogCallbacks,
        tracker,
        pathFactory,
        limitsDetailsHelper
    );
  }
}
