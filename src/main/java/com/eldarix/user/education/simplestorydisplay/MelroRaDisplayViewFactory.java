/*
 * Supplies the view inflater with MelroRaDisplayPage instances. createView pulls one value from
 * each injected source, casts the untyped ones to their expected types, and hands them to the page
 * constructor together with a new TabsPathFactory and the shared presenter factory.
 */
package com.eldarix.user.education.simplestorydisplay;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;

import app.copy.compose.SessionFactory;

import app.flow2.ScreenFactoryProvider;

import app.installment.action.ScreenFactory;

import app.telretix.TabsPathFactory;

import alerts.PaywallLauncher;

import analytics.CombinedAnalyticsTracker;

import accounts.relink.ProviderSwitch;

import app.featureflags2.ExperimentRegistry;

import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds a MelroRaDisplayPage for each inflation request. Every provider is resolved anew on
 * each createView call, so whether pages share instances depends only on how each provider is
 * scoped.
 */
public final class MelroRaDisplayViewFactory implements ViewCreator {
  public final javax.inject.Provider<NavigationHost> storyDataProvider;
  public final javax.inject.Provider<DialogCallbacks> storyPageProvider;
  /**
   * Raw dagger provider with no type argument. Its value is cast to CombinedAnalyticsTracker in
   * createView, so binding anything else fails with ClassCastException when the view is inflated.
   */
  public final dagger.internal.Provider eventBusProvider;
  /**
   * Held directly rather than behind a provider, so every page built here receives this same
   * factory object.
   */
  public final MelroRaDisplayPresenter.Factory presenterFactory;
  public final ScreenFactoryProvider experimentProvider;
  public final javax.inject.Provider<RefWatcher> sessionProvider;
  public final SessionFactory analyticsProvider;
  public final javax.inject.Provider<ExperimentRegistry> imageLoaderProvider;
  public final ProviderSwitch configProvider;

  /**
   * Only stores the sources and checks none of them, so a null source surfaces on the first
   * createView call rather than here.
   */
  public MelroRaDisplayViewFactory(javax.inject.Provider<NavigationHost> storyDataProvider, javax.inject.Provider<DialogCallbacks> storyPageProvider, dagger.internal.Provider eventBusProvider, MelroRaDisplayPresenter.Factory presenterFactory, ScreenFactoryProvider experimentProvider, javax.inject.Provider<RefWatcher> sessionProvider, SessionFactory analyticsProvider, javax.inject.Provider<ExperimentRegistry> imageLoaderProvider, ProviderSwitch configProvider) {
    this.storyDataProvider = storyDataProvider;
    this.storyPageProvider = storyPageProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterFactory = presenterFactory;
    this.experimentProvider = experimentProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // The get calls run in field order. Whether each one returns a new or a shared instance is
    // decided by the provider's own scope.
    NavigationHost storyData = storyDataProvider.get();
    DialogCallbacks storyPage = storyPageProvider.get();
    // Three sources are untyped or loosely typed and are cast here, at 105, 107 and 110. A binding
    // of the wrong type throws ClassCastException, and the providers after it are never resolved.
    CombinedAnalyticsTracker eventBus = (CombinedAnalyticsTracker) eventBusProvider.get();
    ScreenFactory experiment = (ScreenFactory) experimentProvider.get();
    RefWatcher session = sessionProvider.get();
    ArrayDispatcher analytics = (ArrayDispatcher) analyticsProvider.get();
    // Built with new rather than injected, so each page gets its own TabsPathFactory.
    TabsPathFactory pathProvider = new TabsPathFactory();
    ExperimentRegistry imageLoader = imageLoaderProvider.get();
    PaywallLauncher config = (PaywallLauncher) configProvider.get();
    return new MelroRaDisplayPage(context, attrs, storyData, storyPage, eventBus, presenterFactory, experiment, session, analytics, pathProvider, imageLoader, config);
  }
}
