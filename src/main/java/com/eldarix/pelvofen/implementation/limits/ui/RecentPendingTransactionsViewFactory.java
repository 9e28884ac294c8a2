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

/**
 * Builds the recent pending transactions page. Collaborators are resolved per view, and the
 * presenter factory is passed on uncalled.
 */
public final class RecentPendingTransactionsViewFactory implements ViewCreator {

  public final Provider<NavigationHost> stateProvider;
  public final RecentPendingTransactionsPresenter.Factory presenterFactory;
  public final Provider<RefWatcher> transactionsProvider;
  public final SessionFactory formatterProvider;

  public RecentPendingTransactionsViewFactory(
      Provider<NavigationHost> stateProvider,
      RecentPendingTransactionsPresenter.Factory presenterFactory,
      Provider<RefWatcher> transactionsProvider,
      SessionFactory formatterProvider
  ) {
    this.stateProvider = stateProvider;
    this.presenterFactory = presenterFactory;
    this.transactionsProvider = transactionsProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override public final View createView(Context context, AttributeSet attrs) {
    NavigationHost nav = stateProvider.get();
    RefWatcher refWatcher = transactionsProvider.get();
    // Throws ClassCastException unless the formatter provider returns an ArrayDispatcher.
    ArrayDispatcher session = (ArrayDispatcher) formatterProvider.get();

    // attrs precedes context here; keep this in step with the page constructor.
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
