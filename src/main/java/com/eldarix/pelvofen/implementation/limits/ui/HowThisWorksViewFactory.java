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

/**
 * Builds the how-this-works page. Each collaborator comes from its provider when a view is made,
 * not when the factory is built.
 */
public final class HowThisWorksViewFactory implements ViewCreator {

  public final Provider<NavigationHost> stateProvider;
  public final LimitsDetailsPresenter.Factory presenterFactory;
  public final SessionFactory formatterProvider;
  public final Provider<DialogCallbacks> contentProvider;
  public final Provider localeProvider;
  public final Provider<RefWatcher> analyticsProvider;

  public HowThisWorksViewFactory(
      Provider<NavigationHost> stateProvider,
      LimitsDetailsPresenter.Factory presenterFactory,
      SessionFactory formatterProvider,
      Provider<DialogCallbacks> contentProvider,
      Provider localeProvider,
      Provider<RefWatcher> analyticsProvider
  ) {
    this.stateProvider = stateProvider;
    this.presenterFactory = presenterFactory;
    this.formatterProvider = formatterProvider;
    this.contentProvider = contentProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The two casts throw ClassCastException if the providers return anything other than
   * ArrayDispatcher and CombinedAnalyticsTracker.
   */
  @Override public final View createView(Context context, AttributeSet attrs) {
    NavigationHost nav = stateProvider.get();
    ArrayDispatcher session = (ArrayDispatcher) formatterProvider.get();
    DialogCallbacks router = contentProvider.get();
    CombinedAnalyticsTracker scopeProvider = (CombinedAnalyticsTracker) localeProvider.get();
    RefWatcher coordinatorProvider = analyticsProvider.get();

    // presenterFactory is passed on without being called, so the container decides when a
    // presenter exists. attrs comes before context in this constructor, unlike LimitsDetailsPage.
    return new HowThisWorksPageContainer(attrs, context, nav, presenterFactory, session, router, scopeProvider, coordinatorProvider);
  }
}
