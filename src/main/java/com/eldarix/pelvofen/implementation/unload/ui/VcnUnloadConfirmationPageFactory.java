package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import navigation3.NavigationHost;

import providers.DependencyProvider;

import app.copy.compose.SessionFactory;

import session.SessionScope;

import app.telretix.TabsPathFactory;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import app.savings5.Provider2;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds VcnUnloadConfirmationPage views. It holds only providers and the presenter factory and
 * keeps no per-view state.
 */
public final class VcnUnloadConfirmationPageFactory implements ViewCreator {
  public final Provider2<NavigationHost> navigationProvider;
  public final DependencyProvider<CombinedAnalyticsTracker> dependencyProvider;
  public final SessionFactory sessionFactory;
  public final ConfirmationPresenter.ConfirmationPresenterFactory presenterFactory;
  public final Provider2<RefWatcher> refWatcherProvider;
  public final Provider2<DialogCallbacks> dialogCallbacksProvider;

  public VcnUnloadConfirmationPageFactory(
          Provider2<NavigationHost> navigationProvider,
          DependencyProvider<CombinedAnalyticsTracker> dependencyProvider,
          SessionFactory sessionFactory,
          ConfirmationPresenter.ConfirmationPresenterFactory presenterFactory,
          Provider2<RefWatcher> refWatcherProvider,
          Provider2<DialogCallbacks> dialogCallbacksProvider) {
    this.navigationProvider = navigationProvider;
    this.dependencyProvider = dependencyProvider;
    this.sessionFactory = sessionFactory;
    this.presenterFactory = presenterFactory;
    this.refWatcherProvider = refWatcherProvider;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
  }

  /**
   * Providers are resolved on every call, so each page receives whatever they return at that
   * moment.
   */
  @Override public View createView(Context context, AttributeSet attributeSet) {
    final NavigationHost navigation = navigationProvider.get();
    final CombinedAnalyticsTracker events = dependencyProvider.get();
    final SessionScope session = sessionFactory.get();
    final RefWatcher refWatcher = refWatcherProvider.get();
    final DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
    
    // A fresh TabsPathFactory is made for each page and is not shared with other views.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    // Arguments are positional and match the release page except for the trailing tabsPathFactory.
    // attributeSet comes fourth, after events.
    return new VcnUnloadConfirmationPage(context, navigation, events, attributeSet, session,
        presenterFactory, refWatcher, dialogCallbacks, tabsPathFactory);
  }
}
