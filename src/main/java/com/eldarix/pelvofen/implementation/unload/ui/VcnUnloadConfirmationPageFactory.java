/*
 * Creates a VcnUnloadConfirmationPage for each createView call. It resolves the navigation,
 * analytics, session, RefWatcher and dialog sources at that moment rather than at construction.
 * The ConfirmationPresenterFactory is stored and passed to the page unresolved, and a new
 * TabsPathFactory is made for each page.
 */
package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import app.copy.compose.SessionFactory;

import app.copy.compose.ArrayDispatcher;

import app.telretix.TabsPathFactory;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;


import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class VcnUnloadConfirmationPageFactory implements ViewCreator {
  public final Provider<NavigationHost> navigationProvider;
  public final Provider<CombinedAnalyticsTracker> dependencyProvider;
  public final SessionFactory sessionFactory;
  public final ConfirmationPresenter.ConfirmationPresenterFactory presenterFactory;
  public final Provider<RefWatcher> refWatcherProvider;
  public final Provider<DialogCallbacks> dialogCallbacksProvider;

  public VcnUnloadConfirmationPageFactory(
          Provider<NavigationHost> navigationProvider,
          Provider<CombinedAnalyticsTracker> dependencyProvider,
          SessionFactory sessionFactory,
          ConfirmationPresenter.ConfirmationPresenterFactory presenterFactory,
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
    // The cast assumes the session factory yields an ArrayDispatcher. Any other type throws
    // ClassCastException before the page is built.
    final ArrayDispatcher session = (ArrayDispatcher) sessionFactory.get();
    final RefWatcher refWatcher = refWatcherProvider.get();
    final DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
    
    // The release page factory builds no such object, so only the confirmation page receives a
    // TabsPathFactory.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    // Positional order must follow the VcnUnloadConfirmationPage constructor: attributeSet comes
    // fourth, after navigation and events.
    return new VcnUnloadConfirmationPage(context, navigation, events, attributeSet, session,
        presenterFactory, refWatcher, dialogCallbacks, tabsPathFactory);
  }
}
