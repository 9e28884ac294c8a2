/*
 * Builds the VerifySmsLinkPage view for an Android context and attribute set. Each createView call
 * reads every provider once and hands the results to the page constructor. The presenter factory
 * is passed through uncreated, so the page decides when its presenter is built.
 */
package com.eldarix.identity.shared.pages;

import analytics.PayNowEnabledState;

import navigation3.NavigationHost;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.network.core.ErrorToastHandler;

import app.input2.InputValidator;

import inflater.ViewCreator;

import dagger.internal.Provider;


public final class VerifySmsLinkPageFactory implements ViewCreator {

  public final Provider<NavigationHost> dataSourceProvider;
  public final Provider<ErrorToastHandler> analyticsProvider;
  public final Provider<DialogCallbacks> verifierProvider;
  public final Provider<InputValidator> clientProvider;
  /**
   * Raw Provider whose value createView casts to PayNowEnabledState, so a binding of another type
   * fails only at runtime with ClassCastException.
   */
  public final Provider localeProvider;
  public final Provider<RefWatcher> navigatorProvider;
  /**
   * Held rather than invoked here; VerifySmsLinkPage receives it and creates its own presenter.
   */
  public final VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory presenterFactory;

  public VerifySmsLinkPageFactory(
      Provider<NavigationHost> dataSourceProvider,
      Provider<ErrorToastHandler> analyticsProvider,
      Provider<DialogCallbacks> verifierProvider,
      VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory presenterFactory,
      Provider<InputValidator> clientProvider,
      Provider localeProvider,
      Provider<RefWatcher> navigatorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.verifierProvider = verifierProvider;
    this.presenterFactory = presenterFactory;
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override public final View createView(Context context, AttributeSet attributes) {
    // Arguments follow the same order as this class's constructor parameters, after context and
    // attributes; any change must still match VerifySmsLinkPage's constructor.
    return new VerifySmsLinkPage(context, attributes, dataSourceProvider.get(),
        analyticsProvider.get(), verifierProvider.get(), presenterFactory, clientProvider.get(),
        (PayNowEnabledState) localeProvider.get(), navigatorProvider.get());
  }
}
