/*
 * Creates the email-link verification page on demand. Each createView call resolves the held
 * providers and builds a new AuthVerifyEmailPageContainer with the inflater's context and
 * attributes. It matches the edit-email page factory field for field, and differs only in the
 * presenter factory type and the container it builds.
 */
package com.eldarix.auth.implementation.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class AuthVerifyEmailPageFactory implements ViewCreator {

  public final SessionFactory presenterProvider;
  public final EmailLinkVerifyPresenter.Factory listenerProvider;
  public final Provider<RefWatcher> sessionProvider;
  public final Provider<NavigationHost> accountProvider;
  public final Provider<DialogCallbacks> tokenProvider;
  /**
   * Raw Provider with no compile-time type; its value is cast to CombinedAnalyticsTracker in
   * createView.
   */
  public final Provider storageProvider;

  public AuthVerifyEmailPageFactory(
      SessionFactory presenterProvider,
      EmailLinkVerifyPresenter.Factory listenerProvider,
      Provider<RefWatcher> sessionProvider,
      Provider<NavigationHost> accountProvider,
      Provider<DialogCallbacks> tokenProvider,
      Provider storageProvider
  ) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.tokenProvider = tokenProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    // Arguments are positional. presenterProvider's value is cast to ArrayDispatcher, and the
    // presenter factory is passed unresolved. Either cast fails with ClassCastException on each
    // inflation if its binding holds another type.
    return new AuthVerifyEmailPageContainer(
        context,
        attrs,
        (ArrayDispatcher) presenterProvider.get(),
        listenerProvider,
        sessionProvider.get(),
        accountProvider.get(),
        tokenProvider.get(),
        (CombinedAnalyticsTracker) storageProvider.get()
    );
  }
}
