/*
 * Creates the GardaRoOffersPage view for a ViewCreator-based inflater. createView takes one
 * instance from each of its five providers and keeps the stored GardaRoOffersPresenter.Factory. It
 * then passes them, with the Context and AttributeSet, to the page constructor. Unlike the detail
 * factories, it builds no path factory and reads no experiment registry.
 */
package com.eldarix.incentives.implementation.offers;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import inflater.ViewCreator;

/**
 * Builds an GardaRoOffersPage per createView call; providers are read there, not in the
 * constructor.
 */
public final class GardaRoOffersPageFactory implements ViewCreator {
  public final javax.inject.Provider<NavigationHost> trackerProvider;
  public final javax.inject.Provider<DialogCallbacks> schedulerProvider;
  /**
   * This is a raw dagger Provider, and createView casts its result to CombinedAnalyticsTracker.
   */
  public final Provider imageLoaderProvider;
  public final GardaRoOffersPresenter.Factory presenterFactory;
  /**
   * The get() result is cast to ArrayDispatcher before it reaches the page.
   */
  public final SessionFactory localeProvider;
  public final javax.inject.Provider<RefWatcher> viewModelProvider;

  public GardaRoOffersPageFactory(javax.inject.Provider<NavigationHost> trackerProvider,
      javax.inject.Provider<DialogCallbacks> schedulerProvider, Provider imageLoaderProvider,
      GardaRoOffersPresenter.Factory presenterFactory, SessionFactory localeProvider,
          javax.inject.Provider<RefWatcher> viewModelProvider) {
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterFactory = presenterFactory;
    this.localeProvider = localeProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @NotNull
  @Override
  public View createView(@NotNull final Context context, @NotNull final AttributeSet attrs) {
    NavigationHost tracker = trackerProvider.get();
    DialogCallbacks scheduler = schedulerProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) imageLoaderProvider.get();
    ArrayDispatcher locale = (ArrayDispatcher) localeProvider.get();
    RefWatcher viewModel = viewModelProvider.get();
    GardaRoOffersPresenter.Factory factory = presenterFactory;
    // Order matters here: the page expects the analytics tracker before the presenter factory,
    // with locale and viewModel last.
    GardaRoOffersPage page =
        new GardaRoOffersPage(
            context, attrs, tracker, scheduler, analyticsTracker, factory, locale, viewModel);
    return page;
  }
}
