/*
 * Creates ExposureLimitDeclinationPage views for the inflater. The constructor stores one
 * presenter factory and five dependency sources. Each createView call draws a value from every
 * source and passes them to the page constructor, together with the context, the attributes and
 * the factory. The page receives the factory itself, not a built presenter.
 */
package com.eldarix.checkout.implementation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.render.CopyRenderer;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import app.help.ScreenFaqRegistry;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

/**
 * {@link ViewCreator} for {@link ExposureLimitDeclinationPage}.
 */
public final class ExposureLimitDeclinationPageFactory implements ViewCreator {

  /**
   * These fields go by their type parameters, not their names: presenterProvider supplies the
   * ScreenFaqRegistry handed to the page as its screenFaqRegistry, analyticsProvider the NavigationHost,
   * schedulerProvider the RefWatcher and tracerProvider the CopyRenderer.
   */
  public final javax.inject.Provider<ScreenFaqRegistry> presenterProvider;
  /**
   * This is not a javax Provider; createView casts its get() result to HelpService.
   */
  public final ContextualFaqPageProvider dependencyProvider;
  public final javax.inject.Provider<NavigationHost> analyticsProvider;
  public final javax.inject.Provider<RefWatcher> schedulerProvider;
  public final javax.inject.Provider<CopyRenderer> tracerProvider;
  public final ExposureLimitDeclinationPresenter.PresenterFactory pageComponentFactory;

  /**
   * The provider parameters are raw types, so these assignments compile unchecked. A provider of
   * the wrong element type fails only when createView reads it and the implicit cast throws
   * ClassCastException.
   */
  public ExposureLimitDeclinationPageFactory(
      ExposureLimitDeclinationPresenter.PresenterFactory pageComponentFactory,
      javax.inject.Provider presenterProvider,
      ContextualFaqPageProvider dependencyProvider,
      javax.inject.Provider analyticsProvider, javax.inject.Provider schedulerProvider,
      javax.inject.Provider tracerProvider) {
    this.pageComponentFactory = pageComponentFactory;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.tracerProvider = tracerProvider;
  }

  /**
   * Runs once per view. Every call queries all five sources again, so two views share a value only
   * if a provider returns the same object.
   */
  @Override public final View createView(Context context, AttributeSet attrs) {
    ScreenFaqRegistry screenFaqRegistry = presenterProvider.get();
    // Throws ClassCastException if dependencyProvider returns something that is not a HelpService.
    HelpService helpService = (HelpService) dependencyProvider.get();
    NavigationHost navigationHost = analyticsProvider.get();
    RefWatcher refWatcher = schedulerProvider.get();
    CopyRenderer copyRenderer = tracerProvider.get();

    // Arguments are positional and several have unrelated types. The factory is passed on
    // unchanged, and no presenter is made here.
    return new ExposureLimitDeclinationPage(context, attrs, pageComponentFactory, screenFaqRegistry, helpService,
        navigationHost, refWatcher, copyRenderer);
  }
}
