/*
 * Creates the card-tab loan amount page view for the view inflater. Each createView call reads one
 * value from each of its seven sources. It casts the analytics tracker and dispatcher, which come
 * from raw or loosely typed providers. It passes them, with the shared presenter factory and the
 * inflater's context and attributes, to a new CardTabLoanAmountPage.
 */
package com.eldarix.card.implementation.compose.pages;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.network.core.ErrorToastHandler;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;


import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public final class LoanAmountPageViewFactory implements ViewCreator {
  public final Provider<DialogCallbacks> configProvider;
  /**
   * Raw Provider whose value is cast to CombinedAnalyticsTracker; another type throws
   * ClassCastException when a view is created.
   */
  public final Provider dependencyHolder;
  public final CardTabLoanAmountPresenter.CardTabLoanAmountPresenterFactory presenterFactory;
  public final Provider<RefWatcher> preferencesProvider;
  public final Provider<ErrorToastHandler> settingsProvider;
  public final SessionFactory bottomSheetProvider;
  /**
   * Read on each createView, so a page built later gets whatever Locale the provider returns at
   * that time.
   */
  public final Provider<Locale> localeProvider;
  public final Provider<NavigationHost> eventLoggerProvider;

  public LoanAmountPageViewFactory(
      Provider configProvider,
      Provider dependencyHolder,
      CardTabLoanAmountPresenter.CardTabLoanAmountPresenterFactory presenterFactory,
      Provider preferencesProvider,
      Provider settingsProvider,
      SessionFactory bottomSheetProvider,
      Provider localeProvider,
      Provider eventLoggerProvider
  ) {
    this.configProvider = configProvider;
    this.dependencyHolder = dependencyHolder;
    this.presenterFactory = presenterFactory;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.bottomSheetProvider = bottomSheetProvider;
    this.localeProvider = localeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final View createView(Context ctx, AttributeSet attrs) {
    DialogCallbacks merchantConfig = configProvider.get();
    CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dependencyHolder.get();
    RefWatcher pageWatcher = preferencesProvider.get();
    ErrorToastHandler errorToastHandler = settingsProvider.get();
    ArrayDispatcher dispatcher = (ArrayDispatcher) bottomSheetProvider.get();
    Locale locale = localeProvider.get();
    NavigationHost navigationHost = eventLoggerProvider.get();
    // Context and attributes sit near the end here, not first; the order must match the
    // CardTabLoanAmountPage constructor.
    return new CardTabLoanAmountPage(
        merchantConfig, combinedAnalyticsTracker, presenterFactory, pageWatcher, errorToastHandler, dispatcher, locale, ctx, attrs, navigationHost);
  }
}
