/*
 * Creates the edit-email page on demand. Each createView call resolves the held providers and
 * builds a new AuthEditEmailPageContainer from the inflater's context and attributes. The
 * presenter factory is handed over as the factory object itself, not as a presenter built from it.
 * Nothing is cached between calls.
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

public final class AuthEditEmailPageFactory implements ViewCreator {

  public final SessionFactory presenterProvider;
  /**
   * Passed through unchanged; createView never calls it, so no presenter exists when the container
   * is constructed.
   */
  public final EditEmailPagePresenter.EditEmailPresenterFactory listenerProvider;
  public final Provider<RefWatcher> sessionProvider;
  public final Provider<NavigationHost> accountProvider;
  public final Provider<DialogCallbacks> tokenProvider;
  /**
   * Raw Provider, so the compiler does not check what it returns; createView casts its value to
   * CombinedAnalyticsTracker.
   */
  public final Provider storageProvider;

  public AuthEditEmailPageFactory(
      SessionFactory presenterProvider,
      EditEmailPagePresenter.EditEmailPresenterFactory listenerProvider,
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
    // Arguments are positional to the container constructor. Both casts run here, at view creation
    // rather than factory construction, so a binding of another type fails with ClassCastException
    // each time a page is inflated.
    return new AuthEditEmailPageContainer(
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
