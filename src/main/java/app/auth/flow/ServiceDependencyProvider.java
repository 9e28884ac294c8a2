/*
 * Builds a new PasscodeVerificationPresenter each time get() is called, pulling each of its eleven
 * dependencies from the stored sources at that moment. The constructor only stores the sources, so
 * nothing is resolved until get() runs. Untyped sources are cast to the presenter's parameter
 * types inside get(). A source bound to the wrong type therefore fails there with a
 * ClassCastException rather than at compile time.
 */
package app.auth.flow;

import app.auth.api.ItemListSource;
import app.core.LogoutHandler;
import app.di2.LocaleResolverRegionProvider;
import identityconfig.LogoutPolicy;
import app.navigation.state.SplashNavigator;
import app.performance.PerformanceTracker;
import app.storage2.DeviceSessionStore;
import app.user2.User2;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ServiceDependencyProvider implements Factory {
  public final Provider analyticsTrackerProvider;
  public final javax.inject.Provider<DeviceSessionStore> deviceSessionStoreProvider;
  public final javax.inject.Provider<AuthInternalGateway> gatewayProvider;
  public final javax.inject.Provider<User2> userProvider;
  public final Provider itemListSourceFactory;
  public final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;
  public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
  public final javax.inject.Provider<Scheduler> uiSchedulerProvider;
  public final Provider splashNavigatorProvider;
  /**
   * Its get() result is cast to LogoutPolicy when the presenter is built.
   */
  public final LocaleResolverRegionProvider logoutPolicyProvider;
  public final javax.inject.Provider<LogoutHandler> logoutHandlerProvider;

  @Override
  public final Object get() {
    // The argument order must match PasscodeVerificationPresenter's constructor. The two Scheduler
    // sources share a type, so swapping ioSchedulerProvider and uiSchedulerProvider would still
    // compile but would pass each scheduler into the other's slot.
    return new PasscodeVerificationPresenter((CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (DeviceSessionStore) this.deviceSessionStoreProvider.get(), (AuthInternalGateway) this.gatewayProvider.get(), (User2) this.userProvider.get(), (ItemListSource) this.itemListSourceFactory.get(), (PerformanceTracker) this.performanceTrackerProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.uiSchedulerProvider.get(), (SplashNavigator) this.splashNavigatorProvider.get(), (LogoutPolicy) this.logoutPolicyProvider.get(), (LogoutHandler) this.logoutHandlerProvider.get());
  }

  public ServiceDependencyProvider(Provider analyticsTrackerProvider, javax.inject.Provider<DeviceSessionStore> deviceSessionStoreProvider, javax.inject.Provider<AuthInternalGateway> gatewayProvider, javax.inject.Provider<User2> userProvider, Provider itemListSourceFactory, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> uiSchedulerProvider, Provider splashNavigatorProvider, LocaleResolverRegionProvider logoutPolicyProvider, javax.inject.Provider<LogoutHandler> logoutHandlerProvider) {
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
