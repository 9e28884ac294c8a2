/*
 * Creates the tabbed home view for the ViewCreator hook. createView reads each injected provider
 * at call time and passes the results, the given context and attribute set, and a new
 * TabsPathFactory into an IATabbedHomePage. The presenter factory is handed to the page as is; no
 * presenter is built in this class. Only createView reads the fields, which mirror the constructor
 * parameters one to one.
 */
package com.eldarix.tabs.implementation;

import analytics.CombinedAnalyticsTracker;
import app.analytics.eliza.LiveChatManager;
import app.analytics.eliza.SalesforceChatConfigFactory;
import app.bottomsheet.DialogCallbacks;
import app.di2.LocaleResolverRegionProvider;
import app.featureflags2.ExperimentRegistry;
import app.telretix.TabsPathFactory;
import app.rx.subjects.EventRelay;
import app.user2.User2;
import datetime.Clock;
import dagger.internal.Provider;
import feed.FeedStateStore;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import permissions.ActivityResult;
import inflater.ViewCreator;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.rxjava3.core.Scheduler;

public final class IATabbedHomePageFactory implements ViewCreator {
  /**
   * Field names do not always describe what they supply (resourcesProvider yields a Clock,
   * experimentProvider a User2), so go by the generic type when wiring.
   */
  public final Provider<NavigationHost> pageDataProvider;
  public final IATabbedHomePresenter.PresenterFactory componentFactory;
  public final Provider<DialogCallbacks> navigatorProvider;
  /**
   * Raw Provider; createView casts its result to CombinedAnalyticsTracker, so any other type fails
   * there with ClassCastException.
   */
  public final Provider viewProvider;
  public final Provider<RefWatcher> eventsProvider;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  public final Provider<User2> experimentProvider;
  public final Provider<ExperimentRegistry> tracerProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<Clock> resourcesProvider;
  /**
   * Not typed as a Provider but still exposes get(); createView casts its result to
   * LiveChatManager, and featureProvider is handled the same way with FeedStateStore.
   */
  public final SalesforceChatConfigFactory tabStateProvider;
  public final Provider<EventRelay<ActivityResult>> dataStoreProvider;
  public final LocaleResolverRegionProvider featureProvider;

  public IATabbedHomePageFactory(Provider<NavigationHost> pageDataProvider,
      IATabbedHomePresenter.PresenterFactory componentFactory,
      Provider<DialogCallbacks> navigatorProvider, Provider viewProvider,
      Provider<RefWatcher> eventsProvider, Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler, Provider<User2> experimentProvider,
      Provider<ExperimentRegistry> tracerProvider, Provider<Activity> activityProvider,
      Provider<Clock> resourcesProvider, SalesforceChatConfigFactory tabStateProvider,
      Provider<EventRelay<ActivityResult>> dataStoreProvider,
      LocaleResolverRegionProvider featureProvider) {
    this.pageDataProvider = pageDataProvider;
    this.componentFactory = componentFactory;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
    this.eventsProvider = eventsProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.experimentProvider = experimentProvider;
    this.tracerProvider = tracerProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.tabStateProvider = tabStateProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    NavigationHost pageData = pageDataProvider.get();
    DialogCallbacks navigator = navigatorProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) viewProvider.get();
    RefWatcher events = eventsProvider.get();
    Scheduler io = ioScheduler.get();
    Scheduler mainThread = mainScheduler.get();
    User2 experiment = experimentProvider.get();
    // Made directly with new for each view rather than taken from a provider.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    ExperimentRegistry tracer = tracerProvider.get();
    Activity activity = activityProvider.get();
    Clock resources = resourcesProvider.get();
    LiveChatManager tabState = (LiveChatManager) tabStateProvider.get();
    EventRelay<ActivityResult> dataStore = dataStoreProvider.get();
    FeedStateStore feature = (FeedStateStore) featureProvider.get();
    // Arguments are positional; io and mainThread are both Schedulers, so swapping them would
    // still compile. componentFactory is passed through without being called here.
    return new IATabbedHomePage(context, attributeSet, pageData, componentFactory, navigator, analyticsTracker, events, io, mainThread, experiment, tabsPathFactory, tracer, activity, resources, tabState, dataStore, feature);
  }
}
