/*
 * Creates a CardTabPage on each createView call. It asks the presenter provider for a fresh
 * CardTabPresenter and pulls the leak watcher, dialog callbacks, analytics tracker and navigation
 * host from their providers. It then passes these, with the context and attributes, to the page
 * constructor. Each call builds a new presenter, so pages never share one.
 */
package app.cardtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.card.implementation.CardTabPage;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Provides a factory to create the CardTabPage */

public final class CardTabViewFactory implements ViewCreator {
  public final CardTabPresenterProvider factory;
  public final Provider<RefWatcher> refWatcherProvider;
  /**
   * Holds the DialogCallbacks provider passed in as dialogCallbacksProvider.
   */
  public final Provider<DialogCallbacks> pageProvider;
  public final Provider analyticsProvider;
  public final Provider<NavigationHost> navigatorProvider;

  public CardTabViewFactory(
          CardTabPresenterProvider cardTabPresenterProvider,
          Provider<RefWatcher> refWatcherProvider,
          Provider<DialogCallbacks> dialogCallbacksProvider,
          Provider analyticsTrackerProvider,
          Provider<NavigationHost> navigatorProvider) {
    this.factory = cardTabPresenterProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.pageProvider = dialogCallbacksProvider;
    this.analyticsProvider = analyticsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attributeSet) {

    // factory.get returns Object; the cast matches the CardTabPresenter that
    // CardTabPresenterProvider builds.
    CardTabPresenter cardTabPresenter = (CardTabPresenter) factory.get();
    RefWatcher refWatcher = refWatcherProvider.get();
    DialogCallbacks dialogCallbacks = pageProvider.get();
    // The raw provider's result is cast to CombinedAnalyticsTracker; any other type fails here
    // with ClassCastException at view creation.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) analyticsProvider.get();
    NavigationHost navigator = navigatorProvider.get();
    return new CardTabPage(context, attributeSet, cardTabPresenter, refWatcher, dialogCallbacks, analyticsTracker, navigator);
  }

}
