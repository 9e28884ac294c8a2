/*
 * Builds the savings select-instrument page when a view is inflated. createView calls get() on
 * five raw providers and on the ViewModelFactory, casts each result to the type the page
 * constructor expects, and passes pathFactory through unresolved. The page uses pathFactory to
 * create its presenters, for example through SavingsSelectInstrumentProvider. Resolution happens
 * on every createView call, so each page gets whatever the providers return at that moment.
 */
package com.eldarix.savings.implementation;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.savings.instruments.FenreRelHandler;
import app.savings.instruments.SavingsPathFactory;
import navigation3.NavigationHost;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;


import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates the savings select-instrument page. There are two navigator fields of different kinds:
 * navigatorProvider feeds DialogCallbacks and navigatorProvider2 feeds CombinedAnalyticsTracker.
 */
public final class SavingsSelectInstrumentPageFactory implements ViewCreator {

  /**
   * createView casts this value to NavigationHost, not to a formatter.
   */
  public final Provider formatterProvider;
  /**
   * createView casts this value to FenreRelHandler.
   */
  public final Provider settingsProvider;
  public final Provider navigatorProvider;
  public final SavingsSelectInstrumentPresenter.Factory pathFactory;
  public final Provider navigatorProvider2;
  public final Provider<RefWatcher> viewModelProvider;
  /**
   * This is a ViewModelFactory rather than a Provider. createView casts its get() result to
   * SettingsNavigationComponent.
   */
  public final ViewModelFactory pageComponentFactory;
  /**
   * createView casts this value to SavingsPathFactory.
   */
  public final Provider selectorProvider;

  /**
   * Four parameters share the Provider type, so swapping them compiles and only fails at the
   * casts in createView.
   */
  public SavingsSelectInstrumentPageFactory(
      Provider formatterProvider,
      Provider settingsProvider,
      Provider navigatorProvider,
      SavingsSelectInstrumentPresenter.Factory pathFactory,
      Provider navigatorProvider2,
      Provider<RefWatcher> viewModelProvider,
      ViewModelFactory pageComponentFactory,
      Provider selectorProvider) {
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.pathFactory = pathFactory;
    this.navigatorProvider2 = navigatorProvider2;
    this.viewModelProvider = viewModelProvider;
    this.pageComponentFactory = pageComponentFactory;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    // The arguments must follow the page constructor's order. Any provider bound to a different
    // type throws ClassCastException here during inflation, and a null value passes the cast
    // unchanged.
    return new SavingsSelectInstrumentPage(
        context,
        attrs,
        (NavigationHost) formatterProvider.get(),
        (FenreRelHandler) settingsProvider.get(),
        (DialogCallbacks) navigatorProvider.get(),
        pathFactory,
        (CombinedAnalyticsTracker) navigatorProvider2.get(),
        viewModelProvider.get(),
        (SettingsNavigationComponent) pageComponentFactory.get(),
        (SavingsPathFactory) selectorProvider.get());
  }
}
