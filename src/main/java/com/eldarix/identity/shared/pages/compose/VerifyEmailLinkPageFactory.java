/*
 * Builds a VerifyEmailLinkPage view for an Android context and attribute set. Each createView call
 * reads every provider once and casts the SessionFactory and raw Provider results. It passes the
 * VerifyEmailLinkPresenter factory through uncreated. LinkPresenterFactory implements that factory
 * and builds the presenter from LinkDependencies, including a User2 value.
 */
package com.eldarix.identity.shared.pages.compose;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;


import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class VerifyEmailLinkPageFactory implements ViewCreator {

  public final Provider<RefWatcher> headerProvider;
  /**
   * SessionFactory whose result createView casts to ArrayDispatcher.
   */
  public final SessionFactory contextProvider;
  public final VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory presenterFactory;
  /**
   * Supplies the ErrorToastHandler the page receives right after the presenter factory.
   */
  public final Provider<ErrorToastHandler> stringsProvider;
  public final Provider<NavigationHost> verifierProvider;
  public final Provider<DialogCallbacks> phoneProvider;
  /**
   * Raw Provider; createView casts its value to CombinedAnalyticsTracker.
   */
  public final Provider localeProvider;

  /**
   * Parameters appear in the same order as the page constructor's arguments after context and
   * attributes.
   */
  public VerifyEmailLinkPageFactory(
      Provider<RefWatcher> headerProvider,
      SessionFactory contextProvider,
      VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory presenterFactory,
      Provider<ErrorToastHandler> stringsProvider,
      Provider<NavigationHost> verifierProvider,
      Provider<DialogCallbacks> phoneProvider,
      Provider localeProvider) {
    this.headerProvider = headerProvider;
    this.contextProvider = contextProvider;
    this.presenterFactory = presenterFactory;
    this.stringsProvider = stringsProvider;
    this.verifierProvider = verifierProvider;
    this.phoneProvider = phoneProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * stringsProvider's value goes right after the presenter factory, which matches the page
   * constructor. ArrayDispatcher and CombinedAnalyticsTracker are casts, so a mismatched binding throws
   * ClassCastException here, not at compile time.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new VerifyEmailLinkPage(context, attributes, headerProvider.get(), (ArrayDispatcher) contextProvider.get(),
        presenterFactory, stringsProvider.get(), verifierProvider.get(), phoneProvider.get(),
        (CombinedAnalyticsTracker) localeProvider.get());
  }
}
