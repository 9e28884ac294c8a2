/*
 * Turns a stored set of dependency sources into a fresh CalvaFenCampaignPage on each createView
 * call from the view inflater contract. The constructor only stores references, so no source is
 * queried until a view is requested. Seven sources are resolved per call and a new TabsPathFactory
 * is added. The presenter factory is handed to the page as is, without being invoked here.
 */
package com.eldarix.pelvofen.implementation.calvafen.ui;

import analytics.CombinedAnalyticsTracker;

import app.installment.action.ScreenFactory;

import app.featureflags2.ExperimentRegistry;

import app.flow2.ScreenFactoryProvider;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.SessionFactory;

import app.copy.compose.ArrayDispatcher;

import app.telretix.TabsPathFactory;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;


import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds CalvaFenCampaignPage views. Unlike the other page factories, it also takes a screen
 * factory provider and an experiment registry provider.
 */
public final class CalvaFenCampaignPageFactory implements ViewCreator {
  public final CalvaFenCampaignPresenter.CalvaFenCampaignPresenterFactory presenterFactory;
  /**
   * Declared as ScreenFactoryProvider rather than Provider<ScreenFactory>, but createView still
   * reads it through get().
   */
  public final ScreenFactoryProvider screenFactoryProvider;
  public final SessionFactory sessionFactory;
  public final Provider<RefWatcher> refWatcherProvider;
  public final Provider<NavigationHost> navigationProvider;
  public final Provider<DialogCallbacks> dialogCallbacksProvider;
  public final Provider<CombinedAnalyticsTracker> dependencyProvider;
  public final Provider<ExperimentRegistry> experimentRegistryProvider;

  public CalvaFenCampaignPageFactory(
          CalvaFenCampaignPresenter.CalvaFenCampaignPresenterFactory presenterFactory,
          ScreenFactoryProvider screenFactoryProvider, SessionFactory sessionFactory,
          Provider<RefWatcher> refWatcherProvider, Provider<NavigationHost> navigationProvider,
          Provider<DialogCallbacks> dialogCallbacksProvider,
          Provider<CombinedAnalyticsTracker> dependencyProvider,
          Provider<ExperimentRegistry> experimentRegistryProvider) {
    this.presenterFactory = presenterFactory;
    this.screenFactoryProvider = screenFactoryProvider;
    this.sessionFactory = sessionFactory;
    this.refWatcherProvider = refWatcherProvider;
    this.navigationProvider = navigationProvider;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
    this.dependencyProvider = dependencyProvider;
    this.experimentRegistryProvider = experimentRegistryProvider;
  }

  /**
   * Passes eleven positional arguments to the page: context, attributeSet and the presenter
   * factory first, then the resolved objects. Their order must match the CalvaFenCampaignPage
   * constructor, not the order of the fields.
   */
  @Override public View createView(Context context, AttributeSet attributeSet) {
    final ScreenFactory screenFactory = screenFactoryProvider.get();
    // The cast assumes the session factory yields an ArrayDispatcher. Any other type throws
    // ClassCastException before the page is built.
    final ArrayDispatcher session = (ArrayDispatcher) sessionFactory.get();
    final RefWatcher refWatcher = refWatcherProvider.get();
    final NavigationHost navigation = navigationProvider.get();
    final DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
    final CombinedAnalyticsTracker events = dependencyProvider.get();

    // Created per view rather than injected, so two pages never share a TabsPathFactory.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    ExperimentRegistry experimentRegistry = experimentRegistryProvider.get();

    return new CalvaFenCampaignPage(context, attributeSet, presenterFactory,
        screenFactory, session, refWatcher, navigation, dialogCallbacks, events, tabsPathFactory, experimentRegistry);
  }
}
