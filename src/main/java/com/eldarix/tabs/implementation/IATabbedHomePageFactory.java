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
import app.savings5.DependencyProvider;
import feed.FeedStateStore;
import inject.Provider2;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import permissions.ActivityResult2;
import inflater.ViewCreator;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.rxjava3.core.Scheduler;

public final class IATabbedHomePageFactory implements ViewCreator {
  public final Provider2<NavigationHost> pageDataProvider;
  public final IATabbedHomePresenter.PresenterFactory componentFactory;
  public final Provider2<DialogCallbacks> navigatorProvider;
  public final DependencyProvider viewProvider;
  public final Provider2<RefWatcher> eventsProvider;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;
  public final Provider2<User2> experimentProvider;
  public final Provider2<ExperimentRegistry> tracerProvider;
  public final Provider2<Activity> activityProvider;
  public final Provider2<Clock> resourcesProvider;
  public final SalesforceChatConfigFactory tabStateProvider;
  public final Provider2<EventRelay<ActivityResult2>> dataStoreProvider;
  public final LocaleResolverRegionProvider featureProvider;

  /**
   * Keeps only providers and factories; nothing is resolved until createView runs, so building
   * this factory never touches the dependency graph.
   */
  public IATabbedHomePageFactory(Provider2<NavigationHost> pageDataProvider,
      IATabbedHomePresenter.PresenterFactory componentFactory,
      Provider2<DialogCallbacks> navigatorProvider, DependencyProvider viewProvider,
      Provider2<RefWatcher> eventsProvider, Provider2<Scheduler> ioScheduler,
      Provider2<Scheduler> mainScheduler, Provider2<User2> experimentProvider,
      Provider2<ExperimentRegistry> tracerProvider, Provider2<Activity> activityProvider,
      Provider2<Clock> resourcesProvider, SalesforceChatConfigFactory tabStateProvider,
      Provider2<EventRelay<ActivityResult2>> dataStoreProvider,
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
    // Every provider is resolved again on each createView call, so each inflated page receives
    // whatever the providers return at that moment.
    NavigationHost pageData = pageDataProvider.get();
    DialogCallbacks navigator = navigatorProvider.get();
    // The cast throws ClassCastException if viewProvider returns something other than a
    // CombinedAnalyticsTracker. The casts at tabStateProvider and featureProvider carry the same
    // rule.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) viewProvider.get();
    RefWatcher events = eventsProvider.get();
    Scheduler io = ioScheduler.get();
    Scheduler mainThread = mainScheduler.get();
    User2 experiment = experimentProvider.get();
    // Constructed here rather than injected, so every page gets its own TabsPathFactory.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    ExperimentRegistry tracer = tracerProvider.get();
    Activity activity = activityProvider.get();
    Clock resources = resourcesProvider.get();
    LiveChatManager tabState = (LiveChatManager) tabStateProvider.get();
    EventRelay<ActivityResult2> dataStore = dataStoreProvider.get();
    FeedStateStore feature = (FeedStateStore) featureProvider.get();
    // componentFactory is passed unresolved because the page builds its presenter from it later.
    // The argument order must match the IATabbedHomePage constructor, which takes several values
    // of the same type, such as the two Schedulers.
    return new IATabbedHomePage(context, attributeSet, pageData, componentFactory, navigator, analyticsTracker, events, io, mainThread, experiment, tabsPathFactory, tracer, activity, resources, tabState, dataStore, feature);
  }
}
