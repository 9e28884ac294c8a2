/*
 * Builds the BrowserMdpBottomSheet view for the view inflater. Each createView call pulls a fresh
 * value from every provider and builds a new TabsPathFactory. It passes them, with the shared
 * presenter factory, into a new BrowserMdpBottomSheet. The factory itself holds only what it was
 * given at construction. Several providers are raw or loosely typed and their results are cast, so
 * a provider of the wrong type fails with ClassCastException when a view is created, not when the
 * factory is built.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp;

import analytics.CombinedAnalyticsTracker;

import app.copy.render.CopyRenderer;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import app.inappbrowser.VirtualCardPresenterProvider;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;


import app.shopping.actions2.ShoppingScreenFactory;

import app.telretix.TabsPathFactory;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class BrowserMdpBottomSheetViewFactory implements ViewCreator {
  public final SessionFactory bottomSheetProvider;
  public final BrowserMdpPresenter.Factory presenterFactory;
  public final Provider<CopyRenderer> merchantProvider;
  public final VirtualCardPresenterProvider httpClient;
  public final Provider<ExperimentRegistry> userProvider;
  public final Provider<DialogCallbacks> configProvider;
  public final Provider<NavigationHost> loggerProvider;
  /**
   * Raw Provider; createView casts its value to CombinedAnalyticsTracker.
   */
  public final Provider settingsHolder;

  public BrowserMdpBottomSheetViewFactory(
      SessionFactory bottomSheetProvider,
      BrowserMdpPresenter.Factory presenterFactory,
      Provider merchantProvider,
      VirtualCardPresenterProvider httpClient,
      Provider userProvider,
      Provider configProvider,
      Provider loggerProvider,
      Provider settingsHolder
  ) {
    this.bottomSheetProvider = bottomSheetProvider;
    this.presenterFactory = presenterFactory;
    this.merchantProvider = merchantProvider;
    this.httpClient = httpClient;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.settingsHolder = settingsHolder;
  }

  @Override
  public final View createView(Context ctx, AttributeSet attrs) {
    // Every value is fetched anew on each createView call rather than cached in the factory; this
    // cast throws ClassCastException if the session factory yields something other than an
    // ArrayDispatcher.
    ArrayDispatcher dispatcher = (ArrayDispatcher) bottomSheetProvider.get();
    CopyRenderer merchant = merchantProvider.get();
    // httpClient is a VirtualCardPresenterProvider; its value is used here as the
    // ShoppingScreenFactory.
    ShoppingScreenFactory screenFactory = (ShoppingScreenFactory) httpClient.get();
    ExperimentRegistry experimentRegistry = userProvider.get();
    DialogCallbacks dialogCallbacks = configProvider.get();
    // Not injected: each view gets its own new TabsPathFactory.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    NavigationHost navigationHost = loggerProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) settingsHolder.get();
    // Argument order must match the BrowserMdpBottomSheet constructor; presenterFactory is passed
    // through unchanged, so every sheet built by this factory shares it.
    return new BrowserMdpBottomSheet(
        ctx, attrs, dispatcher, presenterFactory, merchant, screenFactory, experimentRegistry, dialogCallbacks, tabsPathFactory, navigationHost, tracker);
  }
}
