/*
 * Builds a KbaPage view for an Android context and attribute set. createView reads each provider
 * once per call and passes KbaPresenter.Factory through uncreated. The page then builds its own
 * presenter, which KbaPresenterFactory creates from PresenterDependencies.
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

public final class KbaPageFactory implements ViewCreator {

  /**
   * SessionFactory whose result createView casts to ArrayDispatcher before handing it to the page.
   */
  public final SessionFactory contextProvider;
  /**
   * Not invoked here; KbaPage receives it and decides when the presenter is created.
   */
  public final KbaPresenter.Factory presenterFactory;
  public final Provider<RefWatcher> headerProvider;
  public final Provider<NavigationHost> verifierProvider;
  public final Provider<DialogCallbacks> phoneProvider;
  /**
   * Raw Provider; createView casts its value to CombinedAnalyticsTracker.
   */
  public final Provider localeProvider;
  public final Provider<ErrorToastHandler> stringsProvider;

  public KbaPageFactory(
      SessionFactory contextProvider,
      KbaPresenter.Factory presenterFactory,
      Provider<RefWatcher> headerProvider,
      Provider<NavigationHost> verifierProvider,
      Provider<DialogCallbacks> phoneProvider,
      Provider localeProvider,
      Provider<ErrorToastHandler> stringsProvider) {
    this.contextProvider = contextProvider;
    this.presenterFactory = presenterFactory;
    this.headerProvider = headerProvider;
    this.verifierProvider = verifierProvider;
    this.phoneProvider = phoneProvider;
    this.localeProvider = localeProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Arguments must follow KbaPage's constructor order. ArrayDispatcher and CombinedAnalyticsTracker are casts,
   * so a wrong binding fails only at runtime with ClassCastException, not at compile time.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new KbaPage(context, attributes, (ArrayDispatcher) contextProvider.get(), presenterFactory,
        headerProvider.get(), verifierProvider.get(), phoneProvider.get(),
        (CombinedAnalyticsTracker) localeProvider.get(), stringsProvider.get());
  }
}
