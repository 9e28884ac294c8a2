/*
 * Builds a GuestModePage view by pulling one value from each of seven injected providers and
 * passing them, with the context and XML attributes, to the page constructor. Every createView
 * call asks each provider again, so whether pages share instances depends on how those providers
 * are scoped. The presenter comes from GuestModePresenterFactory, whose get assembles a new
 * GuestModeViewModel on each call. Three values come from providers typed only as Object and are
 * cast here, so a binding of the wrong type fails with ClassCastException when the view is
 * created, not at injection.
 */
package app.guestmode.flow;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.guestmode.implementation.ui.GuestModePage;

public final class GuestModePageFactory implements ViewCreator {
  public final GuestModePresenterFactory presenterProvider;
  public final javax.inject.Provider<DialogCallbacks> resourcesProvider;
  /**
   * Untyped provider; createView casts its value to CombinedAnalyticsTracker.
   */
  public final Provider serviceProvider;
  public final javax.inject.Provider<NavigationHost> navigatorProvider;
  public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> eventsProvider;
  /**
   * Its get result is cast to ArrayDispatcher in createView.
   */
  public final SessionFactory attributesFactory;
  public final javax.inject.Provider<datetime.Clock> trackerProvider;

  public GuestModePageFactory(GuestModePresenterFactory presenterProvider, javax.inject.Provider<DialogCallbacks> resourcesProvider,
                              Provider serviceProvider, javax.inject.Provider<NavigationHost> navigatorProvider,
                              javax.inject.Provider<com.squareup.leakcanary.RefWatcher> eventsProvider, SessionFactory attributesFactory,
                              javax.inject.Provider<datetime.Clock> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventsProvider = eventsProvider;
    this.attributesFactory = attributesFactory;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // The presenter factory's get is declared to return Object, so the result is cast back; this
    // holds because that factory always builds a GuestModeViewModel.
    final GuestModeViewModel presenter = (GuestModeViewModel) this.presenterProvider.get();
    final DialogCallbacks initialDependencies = this.resourcesProvider.get();
    final CombinedAnalyticsTracker externalDependencies = (CombinedAnalyticsTracker) this.serviceProvider.get();
    final NavigationHost internalDependencies = this.navigatorProvider.get();
    final com.squareup.leakcanary.RefWatcher updatedDependencies = this.eventsProvider.get();
    final ArrayDispatcher parsedDependencies = (ArrayDispatcher) this.attributesFactory.get();
    final datetime.Clock sessionProvider = this.trackerProvider.get();
    // Arguments follow the same order the providers were read in, which must match the
    // GuestModePage constructor's parameter order.
    return new GuestModePage(context, attrs, presenter, initialDependencies, externalDependencies, internalDependencies, updatedDependencies, parsedDependencies, sessionProvider);
  }
}
