package com.eldarix.identity.shared.pages.compose;

import analytics.PayNowEnabledState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import deps.DependencyProvider;

import navigation3.NavigationHost;

import providers.Provider2;

import session.Session;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds one UpdateEmailPage per createView call. Every provider is read again each time instead
 * of once at factory construction.
 */
public final class UpdateEmailPageFactory implements ViewCreator {

  public final Provider2<RefWatcher> headerProvider;
  public final SessionFactory contextProvider;
  public final UpdateEmailPresenter.UpdateEmailPresenterFactory presenterFactory;
  public final Provider2<NavigationHost> verifierProvider;
  public final Provider2<DialogCallbacks> phoneProvider;
  public final DependencyProvider localeProvider;

  public UpdateEmailPageFactory(
      Provider2<RefWatcher> headerProvider,
      SessionFactory contextProvider,
      UpdateEmailPresenter.UpdateEmailPresenterFactory presenterFactory,
      Provider2<NavigationHost> verifierProvider,
      Provider2<DialogCallbacks> phoneProvider,
      DependencyProvider localeProvider) {
    this.headerProvider = headerProvider;
    this.contextProvider = contextProvider;
    this.presenterFactory = presenterFactory;
    this.verifierProvider = verifierProvider;
    this.phoneProvider = phoneProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Passes the presenter factory rather than a presenter, which leaves creation to the page. The
   * Session and PayNowEnabledState casts throw ClassCastException on a mismatched binding.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new UpdateEmailPage(context, attributes, headerProvider.get(), (Session) contextProvider.get(),
        presenterFactory, verifierProvider.get(), phoneProvider.get(), (PayNowEnabledState) localeProvider.get());
  }
}
