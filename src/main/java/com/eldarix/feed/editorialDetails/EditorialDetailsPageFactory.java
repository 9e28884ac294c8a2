/*
 * Creates an EditorialDetailsPage view from a Context and an AttributeSet, using stored providers
 * for the page's collaborators. Each createView call resolves every provider again, creates a new
 * TabsPathFactory and passes the stored presenter factory through as is. As a result, each page
 * receives its own set of resolved dependencies.
 */
package com.eldarix.feed.editorialDetails;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.featureflags2.ExperimentRegistry;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.telretix.TabsPathFactory;
import app.network.core.ErrorToastHandler;
import app.providers4.ProviderWrapper;
import app.providers4.PromotionalLandingPageTracker;
import app.shopping.actions2.ShoppingScreenFactory;

import dagger.internal.Provider;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;


import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class EditorialDetailsPageFactory implements ViewCreator {
  /**
   * This is a raw provider, and createView casts its value to CombinedAnalyticsTracker.
   */
  public final Provider routerProvider;

  public final Provider<DialogCallbacks> viewModelProvider;

  /**
   * createView casts this provider's value to ShoppingScreenFactory.
   */
  public final VirtualCardPresenterProvider analyticsProvider;

  /**
   * Passed to the page as is rather than used here.
   */
  public final EditorialDetailsPresenter.PresenterFactory listenerFactory;

  public final Provider<RefWatcher> sessionProvider;

  public final Provider<NavigationHost> translationProvider;

  public final Provider<ErrorToastHandler> imageLoaderProvider;

  public final Provider<ExperimentRegistry> experimentationProvider;

  /**
   * createView casts this provider's value to ArrayDispatcher.
   */
  public final SessionFactory resourcesProvider;

  /**
   * createView casts this provider's value to PromotionalLandingPageTracker.
   */
  public final ProviderWrapper tracker;

  /**
   * Raw Provider parameters are assigned to typed fields without any check. A provider of the
   * wrong type therefore fails only when createView reads it.
   */
  public EditorialDetailsPageFactory(Provider dependencyProvider, Provider provider2,
                                     VirtualCardPresenterProvider virtualCardPresenterProvider,
                                     EditorialDetailsPresenter.PresenterFactory presenterFactory, Provider provider3,
                                     Provider provider4, Provider provider5,
                                     Provider provider6, SessionFactory sessionFactory,
                                     ProviderWrapper providerWrapper) {
    this.routerProvider = dependencyProvider;
    this.viewModelProvider = provider2;
    this.analyticsProvider = virtualCardPresenterProvider;
    this.listenerFactory = presenterFactory;
    this.sessionProvider = provider3;
    this.translationProvider = provider4;
    this.imageLoaderProvider = provider5;
    this.experimentationProvider = provider6;
    this.resourcesProvider = sessionFactory;
    this.tracker = providerWrapper;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    // Each explicit cast in this method throws ClassCastException if its provider returns a
    // different type.
    CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.routerProvider.get();
    DialogCallbacks dialogCallbacks = this.viewModelProvider.get();
    ShoppingScreenFactory shoppingScreenFactory = (ShoppingScreenFactory) this.analyticsProvider.get();
    RefWatcher refWatcher = this.sessionProvider.get();
    NavigationHost navigationHost = this.translationProvider.get();
    ErrorToastHandler errorToastHandler = this.imageLoaderProvider.get();
    // Created directly rather than injected, so every page gets its own TabsPathFactory.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    ExperimentRegistry experimentRegistry = this.experimentationProvider.get();
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.resourcesProvider.get();
    PromotionalLandingPageTracker promotionalLandingPageTracker = (PromotionalLandingPageTracker) this.tracker.get();
    // The argument order must match the EditorialDetailsPage constructor, with the context and
    // attribute set first.
    return new EditorialDetailsPage(context, attributeSet, trackingGateway, dialogCallbacks, shoppingScreenFactory, listenerFactory, refWatcher, navigationHost, errorToastHandler, tabsPathFactory, experimentRegistry, arrayDispatcher, promotionalLandingPageTracker);
  }
}
