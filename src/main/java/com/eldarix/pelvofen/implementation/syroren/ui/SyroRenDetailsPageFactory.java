/*
 * Produces a SyroRenDetailsPage for each createView call from the view inflater. The constructor
 * stores six collaborators. createView resolves five of them, creates a
 * RecentPendingTransactionsPathFactory and hands everything, plus the unresolved presenter
 * factory, to the page.
 */
package com.eldarix.pelvofen.implementation.syroren.ui;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import app.copy.compose.SessionFactory;

import app.copy.compose.ArrayDispatcher;

import app.pelvofen.limits2.RecentPendingTransactionsPathFactory;

import navigation3.NavigationHost;

import dagger.internal.Provider;


import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds SyroRenDetailsPage views. It holds only providers and factories, so one instance can
 * serve any number of views.
 */
public final class SyroRenDetailsPageFactory implements ViewCreator {
  public final Provider<NavigationHost> navigationProvider;
  public final SyroRenDetailsPresenter.PresenterFactory presenterFactory;
  public final Provider<RefWatcher> refWatcherProvider;
  public final SessionFactory sessionFactory;
  public final Provider<DialogCallbacks> dialogCallbacksProvider;
  /**
   * Supplies the CombinedAnalyticsTracker passed to the page.
   */
  public final Provider<CombinedAnalyticsTracker> dependencyProvider;

  public SyroRenDetailsPageFactory(
      Provider<NavigationHost> navigationProvider,
      SyroRenDetailsPresenter.PresenterFactory presenterFactory,
      Provider<RefWatcher> refWatcherProvider,
      SessionFactory sessionFactory,
      Provider<DialogCallbacks> dialogCallbacksProvider,
      Provider<CombinedAnalyticsTracker> dependencyProvider) {
    this.navigationProvider = navigationProvider;
    this.presenterFactory = presenterFactory;
    this.refWatcherProvider = refWatcherProvider;
    this.sessionFactory = sessionFactory;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override public View createView(Context context, AttributeSet attributeSet) {
    final NavigationHost navigation = navigationProvider.get();
    final RefWatcher refWatcher = refWatcherProvider.get();
    // The cast assumes the session factory yields an ArrayDispatcher. Otherwise ClassCastException
    // is thrown before the page exists.
    final ArrayDispatcher session = (ArrayDispatcher) sessionFactory.get();
    final DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
    final CombinedAnalyticsTracker analytics = dependencyProvider.get();
    
    // Constructed per view rather than injected, so no two pages share this path factory.
    RecentPendingTransactionsPathFactory RecentPendingTransactionsPathFactory =
            new RecentPendingTransactionsPathFactory();

    // Here navigation sits between context and attributeSet, as in the unload pages but not the
    // campaign page. Follow the SyroRenDetailsPage constructor order when editing.
    return new SyroRenDetailsPage(context, navigation, attributeSet, presenterFactory, refWatcher,
        session, dialogCallbacks, analytics,
        RecentPendingTransactionsPathFactory);
  }
}
