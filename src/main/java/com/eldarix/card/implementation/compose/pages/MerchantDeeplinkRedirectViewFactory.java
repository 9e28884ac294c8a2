/*
 * Creates the merchant deeplink redirect page view for the view inflater. Each createView call
 * reads a RefWatcher, an ArrayDispatcher, the ExperimentRegistry and a NavigationHost from their
 * sources. It passes them, with the shared presenter factory, into a new
 * MerchantDeeplinkRedirectPage. No value is cached between calls.
 */
package com.eldarix.card.implementation.compose.pages;

import app.featureflags2.ExperimentRegistry;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class MerchantDeeplinkRedirectViewFactory implements ViewCreator {
  public final MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory presenterFactory;
  public final Provider<RefWatcher> preferencesProvider;
  public final SessionFactory bottomSheetProvider;
  public final Provider<ExperimentRegistry> userProvider;
  public final Provider<NavigationHost> loggerProvider;

  public MerchantDeeplinkRedirectViewFactory(
      MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory presenterFactory,
      Provider preferencesProvider,
      SessionFactory bottomSheetProvider,
      Provider userProvider,
      Provider loggerProvider
  ) {
    this.presenterFactory = presenterFactory;
    this.preferencesProvider = preferencesProvider;
    this.bottomSheetProvider = bottomSheetProvider;
    this.userProvider = userProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final View createView(Context ctx, AttributeSet attrs) {
    RefWatcher pageWatcher = preferencesProvider.get();
    // Cast throws ClassCastException if the SessionFactory yields something other than an
    // ArrayDispatcher.
    ArrayDispatcher dispatcher = (ArrayDispatcher) bottomSheetProvider.get();
    ExperimentRegistry experimentRegistry = userProvider.get();
    // Despite its local name, this holds the NavigationHost value itself, not a provider; it is
    // passed last to the page.
    NavigationHost eventLoggerProvider = loggerProvider.get();
    // Copied to a local only to pass it on; the same factory instance goes to every page.
    MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory presenterFactory = this.presenterFactory;
    return new MerchantDeeplinkRedirectPage(
        presenterFactory, pageWatcher, dispatcher, experimentRegistry, ctx, attrs, eventLoggerProvider);
  }
}
