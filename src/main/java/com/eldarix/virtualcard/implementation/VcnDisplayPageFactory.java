/*
 * Builds VcnDisplayPage views for the inflater. createView touches the page's companion first,
 * then resolves eight injected sources once per call and casts the two untyped ones. It forwards
 * them, with the single shared VirtualCardPresenter.PresenterFactory, to the page constructor.
 */
package com.eldarix.virtualcard.implementation;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;

import app.copy.compose.SessionFactory;

import app.network.core.ErrorToastHandler;

import app.performance.PerformanceTracker;

import settings.confirmation.ConfirmationPathProvider;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class VcnDisplayPageFactory implements ViewCreator {
  /**
   * A SessionFactory whose value is cast to ArrayDispatcher in createView. Any other result throws
   * ClassCastException there.
   */
  public final SessionFactory cardPresenterProvider;
  public final javax.inject.Provider<ErrorToastHandler> guaranteeProvider;
  public final javax.inject.Provider<NavigationHost> storyDataProvider;
  public final VirtualCardPresenter.PresenterFactory presenterFactory;
  public final javax.inject.Provider<ConfirmationPathProvider> eventBusProvider;
  public final javax.inject.Provider<DialogCallbacks> sessionProvider;
  /**
   * Untyped dagger provider. Its value is cast to CombinedAnalyticsTracker, so only that binding
   * works.
   */
  public final dagger.internal.Provider analyticsProvider;
  public final javax.inject.Provider<RefWatcher> imageLoaderProvider;
  public final javax.inject.Provider<PerformanceTracker> configProvider;

  /**
   * Stores the nine sources without checks, and resolves nothing until createView runs.
   */
  public VcnDisplayPageFactory(SessionFactory cardPresenterProvider, javax.inject.Provider<ErrorToastHandler> guaranteeProvider, javax.inject.Provider<NavigationHost> storyDataProvider, VirtualCardPresenter.PresenterFactory presenterFactory, javax.inject.Provider<ConfirmationPathProvider> eventBusProvider, javax.inject.Provider<DialogCallbacks> sessionProvider, dagger.internal.Provider analyticsProvider, javax.inject.Provider<RefWatcher> imageLoaderProvider, javax.inject.Provider<PerformanceTracker> configProvider) {
    this.cardPresenterProvider = cardPresenterProvider;
    this.guaranteeProvider = guaranteeProvider;
    this.storyDataProvider = storyDataProvider;
    this.presenterFactory = presenterFactory;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // Reads the page's static state so the page class is initialized first
    Object kProperties = VcnDisplayPage.Companion;
    // This is the first provider resolved. If the cast fails, none of the later providers are
    // touched and no page is built.
    ArrayDispatcher cardPresenter = (ArrayDispatcher) cardPresenterProvider.get();
    ErrorToastHandler guarantee = guaranteeProvider.get();
    NavigationHost storyData = storyDataProvider.get();
    ConfirmationPathProvider eventBus = eventBusProvider.get();
    DialogCallbacks session = sessionProvider.get();
    CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) analyticsProvider.get();
    RefWatcher imageLoader = imageLoaderProvider.get();
    PerformanceTracker config = configProvider.get();
    // The factory field is not a provider, so every page receives the identical presenter factory
    // instance.
    VirtualCardPresenter.PresenterFactory presenterFactory = this.presenterFactory;
    // The argument order differs from the field order. presenterFactory is passed before eventBus
    // here, so both lists must be edited together when a parameter is added.
    return new VcnDisplayPage(context, attrs, cardPresenter, guarantee, storyData, presenterFactory, eventBus, session, analytics, imageLoader, config);
  }
}
