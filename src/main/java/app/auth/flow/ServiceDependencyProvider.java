package app.auth.flow;

import app.auth.api.ItemListSource;
import app.core.LogoutHandler;
import app.di.providers.CopiesServiceFactory;
import app.di2.LocaleResolverRegionProvider;
import app.logout.LogoutPolicy;
import app.navigation.state.SplashNavigator;
import app.performance.PerformanceTracker;
import app.storage2.DeviceSessionStore;
import app.user2.User2;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import io.reactivex.rxjava3.core.Scheduler;

import Ou.b_2;
import Ou.d_2;

/**
 * Builds a new PasscodeVerificationPresenter on each get call, reading every dependency from its
 * provider at that moment.
 */
public final class ServiceDependencyProvider implements d_2 {
  public final b_2 analyticsTrackerProvider;
  public final xw.a_2<DeviceSessionStore> deviceSessionStoreProvider;
  public final xw.a_2<AuthInternalGateway> gatewayProvider;
  public final xw.a_2<User2> userProvider;
  public final CopiesServiceFactory itemListSourceFactory;
  public final xw.a_2<PerformanceTracker> performanceTrackerProvider;
  public final xw.a_2<Scheduler> ioSchedulerProvider;
  public final xw.a_2<Scheduler> uiSchedulerProvider;
  public final b_2 splashNavigatorProvider;
  public final LocaleResolverRegionProvider logoutPolicyProvider;
  public final xw.a_2<LogoutHandler> logoutHandlerProvider;

  @Override
  public final Object get() {
    // Argument order must match the presenter constructor. The io and ui schedulers share a type,
    // so swapping them still compiles. These casts are checked only at runtime, so a provider
    // bound to the wrong type throws ClassCastException here.
    return new PasscodeVerificationPresenter((CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (DeviceSessionStore) this.deviceSessionStoreProvider.get(), (AuthInternalGateway) this.gatewayProvider.get(), (User2) this.userProvider.get(), (ItemListSource) this.itemListSourceFactory.get(), (PerformanceTracker) this.performanceTrackerProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.uiSchedulerProvider.get(), (SplashNavigator) this.splashNavigatorProvider.get(), (LogoutPolicy) this.logoutPolicyProvider.get(), (LogoutHandler) this.logoutHandlerProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public ServiceDependencyProvider(b_2 analyticsTrackerProvider, xw.a_2<DeviceSessionStore> deviceSessionStoreProvider, xw.a_2<AuthInternalGateway> gatewayProvider, xw.a_2<User2> userProvider, CopiesServiceFactory itemListSourceFactory, xw.a_2<PerformanceTracker> performanceTrackerProvider, xw.a_2<Scheduler> ioSchedulerProvider, xw.a_2<Scheduler> uiSchedulerProvider, b_2 splashNavigatorProvider, LocaleResolverRegionProvider logoutPolicyProvider, xw.a_2<LogoutHandler> logoutHandlerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deviceSessionStoreProvider = deviceSessionStoreProvider;
    this.gatewayProvider = gatewayProvider;
    this.userProvider = userProvider;
    this.itemListSourceFactory = itemListSourceFactory;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.logoutPolicyProvider = logoutPolicyProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
  }
}
