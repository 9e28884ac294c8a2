/*
 * Creates MerchantCategoryDetailsPage views for the inflater. Each call resolves every dependency
 * from its provider at that moment, so each inflated page gets whatever the providers return then,
 * plus a PageDisposables built for it alone.
 */
package app.merchant.category;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.feed.merchantCategoryDetails.MerchantCategoryDetailsPage;

public final class MerchantCategoryDetailsViewFactory implements inflater.ViewCreator {
  public final dagger.internal.Provider analyticsProvider;
  public final SessionFactory presenter;
  public final dagger.internal.Provider<RefWatcher> presenterProvider;
  public final dagger.internal.Provider<NavigationHost> apiProvider;
  public final dagger.internal.Provider<DialogCallbacks> repositoryProvider;

  public MerchantCategoryDetailsViewFactory(
      final dagger.internal.Provider analyticsProvider,
      final SessionFactory presenter,
      final dagger.internal.Provider<RefWatcher> nodeCreator,
      final dagger.internal.Provider<NavigationHost> navigator,
      final dagger.internal.Provider<DialogCallbacks> host) {
    // Parameter names differ from the fields: nodeCreator is stored in presenterProvider,
    // navigator in apiProvider and host in repositoryProvider.
    this.presenterProvider = nodeCreator;
    this.presenter = presenter;
    this.apiProvider = navigator;
    this.repositoryProvider = host;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final View createView(final Context context, final AttributeSet attrs) {
    // Argument order must match the page constructor: watcher, disposables, dispatcher, navigation
    // host, dialog callbacks, tracker. analyticsProvider is raw and presenter returns an uncast
    // value, so if either yields another type the cast throws ClassCastException when the view is
    // inflated.
    return new MerchantCategoryDetailsPage(
        context,
        attrs,
        this.presenterProvider.get(),
        new PageDisposables(),
        (ArrayDispatcher) this.presenter.get(),
        this.apiProvider.get(),
        this.repositoryProvider.get(),
        (CombinedAnalyticsTracker) this.analyticsProvider.get());
  }
}
