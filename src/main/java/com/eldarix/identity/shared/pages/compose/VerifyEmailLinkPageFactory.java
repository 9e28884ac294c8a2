package com.eldarix.identity.shared.pages.compose;

import analytics.PayNowEnabledState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import deps.DependencyProvider;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import providers.Provider2;

import session.Session;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds one VerifyEmailLinkPage per createView call. Only providers are kept, so each page gets
 * values fetched at its own creation.
 */
public final class VerifyEmailLinkPageFactory implements ViewCreator {

  public final Provider2<RefWatcher> headerProvider;
  public final SessionFactory contextProvider;
  public final VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory presenterFactory;
  public final Provider2<ErrorToastHandler> stringsProvider;
  public final Provider2<NavigationHost> verifierProvider;
  public final Provider2<DialogCallbacks> phoneProvider;
  public final DependencyProvider localeProvider;

  public VerifyEmailLinkPageFactory(
      Provider2<RefWatcher> headerProvider,
      SessionFactory contextProvider,
      VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory presenterFactory,
      Provider2<ErrorToastHandler> stringsProvider,
      Provider2<NavigationHost> verifierProvider,
      Provider2<DialogCallbacks> phoneProvider,
      DependencyProvider localeProvider) {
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
   * constructor. Session and PayNowEnabledState are casts, so a mismatched binding throws
   * ClassCastException here, not at compile time.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new VerifyEmailLinkPage(context, attributes, headerProvider.get(), (Session) contextProvider.get(),
        presenterFactory, stringsProvider.get(), verifierProvider.get(), phoneProvider.get(),
        (PayNowEnabledState) localeProvider.get());
  }
}
