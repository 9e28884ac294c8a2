/*
 * Creates SplashPresenter instances from a ServiceBundle. Each create call reads thirteen
 * providers from the bundle, adds a fixed version string and the device's SDK level, and forwards
 * the caller's value and debugMode, so each presenter gets fresh provider output.
 */
package com.eldarix.android.splash.implementation.ui;

import analytics.CombinedAnalyticsTracker;

import android.os.Build;

import app.browser.UrlPredicate;

import app.capture.ContextHolder;

import datetime.Clock;

import app.featureflags2.ExperimentRegistry;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Date;

import app.killswitch.KillswitchBusProvider;

import app.performance.PerformanceTracker;

import app.navigation.state.SplashNavigator;

import app.rx.subjects.ValueRelay;

import app.splash3.ServiceBundle;

import app.user2.User2;

public final class SplashViewModelFactory implements SplashPresenter.SplashPresenterFactory {
  public SplashViewModelFactory(ServiceBundle serviceBundle) {
    super();
    dependencies = serviceBundle;
  }

  public final ServiceBundle dependencies;

  @Override
  public final SplashPresenter create(long value, boolean debugMode) {
    ServiceBundle serviceBundle = dependencies;
    // Bundle field names do not match their values: contextProvider gives the navigator,
    // sessionProvider the tracker, featureFlags the context holder, loggerProvider the build date,
    // cacheProvider the URL predicate.
    SplashNavigator navigator = (SplashNavigator) serviceBundle.contextProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) serviceBundle.sessionProvider.get();

    int sdkInt = Build.VERSION.SDK_INT;
    // The SDK level is boxed and then unboxed again, so the presenter receives the plain int; a
    // device reporting level 34 gives the presenter 34.
    Integer valOf = Integer.valueOf(sdkInt);

    User2 user2 = serviceBundle.userStoreProvider.get();
    // More mismatched names: ioScheduler yields the Clock, mainScheduler a ValueRelay<Long>,
    // couponsProvider the ExperimentRegistry and networkClient the KillswitchBusProvider.
    Clock clock = serviceBundle.ioScheduler.get();
    ContextHolder contextHolder = (ContextHolder) serviceBundle.featureFlags.get();
    Scheduler scheduler = serviceBundle.mainScheduler2.get();
    Scheduler scheduler2 = serviceBundle.ioScheduler2.get();
    ValueRelay<Long> valueRelay = serviceBundle.mainScheduler.get();
    Date date = serviceBundle.loggerProvider.get();
    PerformanceTracker performanceTracker = serviceBundle.analyticsProvider.get();
    ExperimentRegistry registry = serviceBundle.couponsProvider.get();
    UrlPredicate predicate = (UrlPredicate) serviceBundle.cacheProvider.get();
    KillswitchBusProvider provider = serviceBundle.networkClient.get();

    // The constructor takes debugMode before value, the reverse of create's parameters, and gets
    // mainScheduler2's scheduler ahead of ioScheduler2's.
    SplashPresenter splashPresenter = new SplashPresenter(debugMode, value, navigator, tracker,
        "3.402.1", valOf.intValue(), user2, clock, contextHolder, scheduler, scheduler2,
        valueRelay, date, performanceTracker, registry, predicate, provider);
    return splashPresenter;
  }
}
