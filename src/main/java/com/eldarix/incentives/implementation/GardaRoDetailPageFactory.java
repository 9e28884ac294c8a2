/*
 * Creates the GardaRoDetailPage view when an inflater asks for one through ViewCreator.createView.
 * The constructor only stores the presenter factory and the providers. createView pulls one
 * instance from each provider, builds a fresh TabsPathFactory, and passes everything, with the
 * Context and AttributeSet, to the page constructor. Several providers are raw or return broader
 * types, so their results are cast to the types the page expects.
 */
package com.eldarix.incentives.implementation;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import dagger.internal.Provider;

import app.featureflags2.ExperimentRegistry;

import app.inappbrowser.VirtualCardPresenterProvider;

import app.telretix.TabsPathFactory;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import app.shopping.actions2.ShoppingScreenFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import inflater.ViewCreator;

/**
 * Builds an GardaRoDetailPage per createView call. Every dependency is read from its provider
 * there, not in the constructor, so nothing is resolved until a view is requested.
 */
public final class GardaRoDetailPageFactory implements ViewCreator {
  public final GardaRoDetailPresenter.GardaRoDetailPresenterFactory detailsPageFactory;
  public final javax.inject.Provider<NavigationHost> trackerProvider;
  public final javax.inject.Provider<DialogCallbacks> schedulerProvider;
  /**
   * This is a raw dagger Provider. createView casts its result to CombinedAnalyticsTracker, so a
   * provider of any other type fails there with ClassCastException.
   */
  public final Provider themeProvider;
  public final javax.inject.Provider<RefWatcher> viewModelProvider;
  /**
   * createView casts the get() result to ShoppingScreenFactory, so a mismatched type throws
   * ClassCastException at that point.
   */
  public final VirtualCardPresenterProvider imageLoaderProvider;
  public final javax.inject.Provider<ExperimentRegistry> clientProvider;
  /**
   * createView casts the get() result to ArrayDispatcher before it reaches the page.
   */
  public final SessionFactory localeProvider;

  public GardaRoDetailPageFactory(GardaRoDetailPresenter.GardaRoDetailPresenterFactory detailsPageFactory, javax.inject.Provider<NavigationHost> trackerProvider, javax.inject.Provider<DialogCallbacks> schedulerProvider, Provider themeProvider, javax.inject.Provider<RefWatcher> viewModelProvider, VirtualCardPresenterProvider imageLoaderProvider, javax.inject.Provider<ExperimentRegistry> clientProvider, SessionFactory localeProvider) {
    this.detailsPageFactory = detailsPageFactory;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.themeProvider = themeProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
  }

  @NotNull
  @Override
  public View createView(@NotNull final Context context, @NotNull final AttributeSet attrs) {
    NavigationHost tracker = trackerProvider.get();
    DialogCallbacks scheduler = schedulerProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) themeProvider.get();
    RefWatcher viewModel = viewModelProvider.get();
    ShoppingScreenFactory imageLoader = (ShoppingScreenFactory) imageLoaderProvider.get();
    // A new TabsPathFactory is built for each view instead of being taken from a provider, so two
    // pages never receive the same instance from this factory.
    TabsPathFactory pathFactory = new TabsPathFactory();
    ExperimentRegistry client = clientProvider.get();
    ArrayDispatcher locale = (ArrayDispatcher) localeProvider.get();
    // createView passes the presenter factory on to the page without calling create itself.
    GardaRoDetailPresenter.GardaRoDetailPresenterFactory presenterFactory = detailsPageFactory;
    // Argument order must match the GardaRoDetailPage constructor parameter order.
    GardaRoDetailPage page =
        new GardaRoDetailPage(
            context, attrs, presenterFactory, tracker, scheduler, analyticsTracker, viewModel, imageLoader, pathFactory,
        client, locale);
    return page;
  }
}
