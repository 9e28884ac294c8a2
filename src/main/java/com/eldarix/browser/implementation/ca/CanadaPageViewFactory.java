/*
 * Creates the Canada browser page view for the view inflater. On each createView call it reads the
 * dialog callbacks, analytics tracker, navigation host, share manager and FillrSdk from their
 * providers. It adds three fixed values and hands all of them, with the shared presenter factory,
 * to a new BrowserCanadaPage.
 */
package com.eldarix.browser.implementation.ca;

import analytics.CombinedAnalyticsTracker;

import share.ShareManager;

import app.autofill.FillrSdk;

import app.bottomsheet.DialogCallbacks;

import dagger.internal.Provider;

import navigation3.NavigationHost;


import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class CanadaPageViewFactory implements ViewCreator {
  public final BrowserCanadaPresenter.Factory presenterFactory;
  public final Provider<DialogCallbacks> configProvider;
  /**
   * Raw Provider; its value is cast to CombinedAnalyticsTracker, so another type throws
   * ClassCastException in createView.
   */
  public final Provider dependencyHolder;
  public final Provider<NavigationHost> loggerProvider;
  public final Provider<ShareManager> preferencesProvider;
  public final Provider<FillrSdk> sessionProvider;

  public CanadaPageViewFactory(
      BrowserCanadaPresenter.Factory presenterFactory,
      Provider configProvider,
      Provider dependencyHolder,
      Provider loggerProvider,
      Provider preferencesProvider,
      Provider sessionProvider
  ) {
    this.presenterFactory = presenterFactory;
    this.configProvider = configProvider;
    this.dependencyHolder = dependencyHolder;
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final View createView(Context ctx, AttributeSet attrs) {
    DialogCallbacks config = configProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) dependencyHolder.get();
    NavigationHost logger = loggerProvider.get();
    // Unboxed from Boolean.FALSE, so every page built here gets false.
    boolean withCookies = Boolean.FALSE;
    // Both strings are fixed literals, identical for every page, and are passed positionally, so
    // their order must match the BrowserCanadaPage constructor.
    String injectedScript = "3.402.1";
    String credMobileMinimumVersion = "1309";
    ShareManager preferences = preferencesProvider.get();
    FillrSdk session = sessionProvider.get();
    return new BrowserCanadaPage(
        ctx,
        attrs,
        presenterFactory,
        config,
        tracker,
        logger,
        withCookies,
        injectedScript,
        credMobileMinimumVersion,
        preferences,
        session);
  }
}
