/*
 * Builds an SSN4PageCompose view for an Android context and attribute set. Each createView call
 * reads every provider once and casts the SessionFactory and raw Provider results. The page also
 * gets an SSN4Presenter.Factory, which SmsPresenterFactory implements using ComposeDependencies,
 * plus a copy renderer and span factory.
 */
package com.eldarix.identity.shared.pages.compose;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import app.copy.render.CopyRenderer;
import app.copy.render.CopySpanFactory;

import dagger.internal.Provider;

import navigation3.NavigationHost;


import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class SSN4PageComposeFactory implements ViewCreator {

  public final Provider<RefWatcher> headerProvider;
  /**
   * SessionFactory whose result createView casts to ArrayDispatcher.
   */
  public final SessionFactory contextProvider;
  public final SSN4Presenter.Factory presenterFactory;
  public final Provider<NavigationHost> verifierProvider;
  public final Provider<DialogCallbacks> phoneProvider;
  /**
   * Raw Provider; createView casts its value to CombinedAnalyticsTracker.
   */
  public final Provider localeProvider;
  /**
   * Supplies the CopyRenderer passed as the page's second-to-last argument; ssnFormatProvider's
   * CopySpanFactory goes last.
   */
  public final Provider<CopyRenderer> ssnProvider;
  public final Provider<CopySpanFactory> ssnFormatProvider;

  /**
   * Parameters appear in the same order the page constructor takes its arguments after context and
   * attributes, so the two lists can be checked side by side.
   */
  public SSN4PageComposeFactory(
      Provider<RefWatcher> headerProvider,
      SessionFactory contextProvider,
      SSN4Presenter.Factory presenterFactory,
      Provider<NavigationHost> verifierProvider,
      Provider<DialogCallbacks> phoneProvider,
      Provider localeProvider,
      Provider<CopyRenderer> ssnProvider,
      Provider<CopySpanFactory> ssnFormatProvider) {
    this.headerProvider = headerProvider;
    this.contextProvider = contextProvider;
    this.presenterFactory = presenterFactory;
    this.verifierProvider = verifierProvider;
    this.phoneProvider = phoneProvider;
    this.localeProvider = localeProvider;
    this.ssnProvider = ssnProvider;
    this.ssnFormatProvider = ssnFormatProvider;
  }

  /**
   * Arguments follow the page constructor's order. The presenter factory is passed uncreated, so
   * the page controls when its presenter exists. The ArrayDispatcher and CombinedAnalyticsTracker casts throw
   * ClassCastException on a mismatched binding.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new SSN4PageCompose(context, attributes, headerProvider.get(), (ArrayDispatcher) contextProvider.get(),
        presenterFactory, verifierProvider.get(), phoneProvider.get(), (CombinedAnalyticsTracker) localeProvider.get(),
        ssnProvider.get(), ssnFormatProvider.get());
  }
}
