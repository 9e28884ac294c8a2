/*
 * Supplies the RecentPendingTransactionsPage view to the inflater. createView resolves the
 * navigation host, RefWatcher and session at call time and passes them to the page with the held
 * presenter factory. Unlike the two limits view factories, it takes no dialog callbacks or
 * analytics tracker.
 */
package com.eldarix.pelvofen.implementation.limits.ui;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class RecentPendingTransactionsViewFactory implements ViewCreator {

  public final Provider<NavigationHost> navigationHostProvider;
  public final RecentPendingTransactionsPresenter.Factory presenterFactory;
  public final Provider<RefWatcher> refWatcherProvider;
  public final SessionFactory sessionFactory;

  public RecentPendingTransactionsViewFactory(
      Provider<NavigationHost> navigationHostProvider,
      RecentPendingTransactionsPresenter.Factory presenterFactory,
      Provider<RefWatcher> refWatcherProvider,
      SessionFactory sessionFactory
  ) {
    this.navigationHostProvider = navigationHostProvider;
    this.presenterFactory = presenterFactory;
    this.refWatcherProvider = refWatcherProvider;
    this.sessionFactory = sessionFactory;
  }

  /**
   * Each call reads the providers again, so every page gets the values they yield at that moment.
   */
  @Override public final View createView(Context context, AttributeSet attrs) {
    NavigationHost nav = navigationHostProvider.get();
    RefWatcher refWatcher = refWatcherProvider.get();
    // Throws ClassCastException unless sessionFactory returns an ArrayDispatcher.
    ArrayDispatcher session = (ArrayDispatcher) sessionFactory.get();

    // attrs precedes context in this constructor, matching HowThisWorksPageContainer rather than
    // LimitsDetailsPage.
    return new RecentPendingTransactionsPage(
        attrs,
        context,
        nav,
        presenterFactory,
        refWatcher,
        session
    );
  }
}
