/*
 * Builds a VcnUnloadReleasePage for each createView call. It holds the same six kinds of
 * collaborator as the confirmation page factory, except that its presenter factory produces
 * ReleasePresenter instances. Five sources are resolved when the view is created, and the
 * presenter factory goes to the page as is.
 */
package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import app.copy.compose.SessionFactory;

import app.copy.compose.ArrayDispatcher;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;


import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class VcnUnloadReleasePageFactory implements ViewCreator {
  public final Provider<NavigationHost> navigationProvider;
  public final Provider<CombinedAnalyticsTracker> dependencyProvider;
  public final SessionFactory sessionFactory;
  /**
   * Typed as the interface. UnloadReleasePresenterFactory is one implementation, and it reads its
   * dependencies only when create is called.
   */
  public final ReleasePresenter.ReleasePresenterFactory presenterFactory;
  public final Provider<RefWatcher> refWatcherProvider;
  public final Provider<DialogCallbacks> dialogCallbacksProvider;

  public VcnUnloadReleasePageFactory(
          Provider<NavigationHost> navigationProvider,
          Provider<CombinedAnalyticsTracker> dependencyProvider,
          SessionFactory sessionFactory, ReleasePresenter.ReleasePresenterFactory presenterFactory,
          Provider<RefWatcher> refWatcherProvider,
          Provider<DialogCallbacks> dialogCallbacksProvider) {
    this.navigationProvider = navigationProvider;
    this.dependencyProvider = dependencyProvider;
    this.sessionFactory = sessionFactory;
    this.presenterFactory = presenterFactory;
    this.refWatcherProvider = refWatcherProvider;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
  }

  @Override public View createView(Context context, AttributeSet attributeSet) {
    final NavigationHost navigation = navigationProvider.get();
    final CombinedAnalyticsTracker events = dependencyProvider.get();
    // A non-ArrayDispatcher session throws ClassCastException here, before the page is
    // constructed.
    final ArrayDispatcher session = (ArrayDispatcher) sessionFactory.get();
    final RefWatcher refWatcher = refWatcherProvider.get();
    final DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
    // Same argument order as the confirmation page, but without a trailing path factory.
    return new VcnUnloadReleasePage(context, navigation, events, attributeSet, session,
        presenterFactory, refWatcher, dialogCallbacks);
  }
}
