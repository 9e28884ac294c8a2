/*
 * Builds an UpdateEmailPage view for an Android context and attribute set. It reads each provider
 * once per createView call and passes the UpdateEmailPresenter factory through for the page to
 * use. EmailPresenterFactory implements that factory, building presenters from EmailDependencies.
 */
package com.eldarix.identity.shared.pages.compose;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import dagger.internal.Provider;

import navigation3.NavigationHost;


import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class UpdateEmailPageFactory implements ViewCreator {

  public final Provider<RefWatcher> headerProvider;
  /**
   * SessionFactory whose result createView casts to ArrayDispatcher.
   */
  public final SessionFactory contextProvider;
  public final UpdateEmailPresenter.UpdateEmailPresenterFactory presenterFactory;
  public final Provider<NavigationHost> verifierProvider;
  public final Provider<DialogCallbacks> phoneProvider;
  /**
   * Raw Provider; createView casts its value to CombinedAnalyticsTracker, so a binding of another
   * type fails only at runtime.
   */
  public final Provider localeProvider;

  /**
   * Parameters appear in the same order as the page constructor's arguments after context and
   * attributes.
   */
  public UpdateEmailPageFactory(
      Provider<RefWatcher> headerProvider,
      SessionFactory contextProvider,
      UpdateEmailPresenter.UpdateEmailPresenterFactory presenterFactory,
      Provider<NavigationHost> verifierProvider,
      Provider<DialogCallbacks> phoneProvider,
      Provider localeProvider) {
    this.headerProvider = headerProvider;
    this.contextProvider = contextProvider;
    this.presenterFactory = presenterFactory;
    this.verifierProvider = verifierProvider;
    this.phoneProvider = phoneProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Passes the presenter factory rather than a presenter, which leaves creation to the page. The
   * ArrayDispatcher and CombinedAnalyticsTracker casts throw ClassCastException on a mismatched binding.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new UpdateEmailPage(context, attributes, headerProvider.get(), (ArrayDispatcher) contextProvider.get(),
        presenterFactory, verifierProvider.get(), phoneProvider.get(), (CombinedAnalyticsTracker) localeProvider.get());
  }
}
