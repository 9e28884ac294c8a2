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

import deps.DependencyProvider;

import providers.Provider2;

/**
 * Builds one VerifySmsLinkPage per createView call. Only providers are stored, so each page gets
 * the values the providers return when it is created.
 */
public final class VerifySmsLinkPageFactory implements ViewCreator {

  public final Provider2<NavigationHost> dataSourceProvider;
  public final Provider2<ErrorToastHandler> analyticsProvider;
  public final Provider2<DialogCallbacks> verifierProvider;
  public final Provider2<InputValidator> clientProvider;
  public final DependencyProvider localeProvider;
  public final Provider2<RefWatcher> navigatorProvider;
  public final VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory presenterFactory;

  public VerifySmsLinkPageFactory(
      Provider2<NavigationHost> dataSourceProvider,
      Provider2<ErrorToastHandler> analyticsProvider,
      Provider2<DialogCallbacks> verifierProvider,
      VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory presenterFactory,
      Provider2<InputValidator> clientProvider,
      DependencyProvider localeProvider,
      Provider2<RefWatcher> navigatorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.verifierProvider = verifierProvider;
    this.presenterFactory = presenterFactory;
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The presenter factory itself is passed, not a presenter, so the page decides when its
   * presenter is made. The cast throws ClassCastException here if localeProvider returns anything
   * other than PayNowEnabledState.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new VerifySmsLinkPage(context, attributes, dataSourceProvider.get(),
        analyticsProvider.get(), verifierProvider.get(), presenterFactory, clientProvider.get(),
        (PayNowEnabledState) localeProvider.get(), navigatorProvider.get());
  }
}
