/*
 * A Dagger provider that builds a LogoutPresenter. Each get pulls one value from each of the nine
 * injected providers, casts the two raw ones, adds a new SplashView and passes all ten in
 * constructor order. Field names do not match what they supply: contentProvider gives the
 * LogoutApi, trackerProvider the OnboardingPathFactory, sessionProvider the analytics tracker and
 * repositoryProvider the push listener.
 */
package auth.logout;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;

import app.navigation.state.SplashNavigator;
import app.onboarding3.OnboardingPathFactory;
import app.push2.PushNotificationListener;

import io.reactivex.rxjava3.core.Scheduler;

import navigation3.NavigationHost;

import app.splash.SplashView;

public final class SplashPresenterFactory implements dagger.internal.Provider {
  public final dagger.internal.Provider<app.auth.api.LogoutApi> contentProvider;

  public final dagger.internal.Provider<Scheduler> ioSchedulerProvider;

  public final dagger.internal.Provider<Scheduler> mainSchedulerProvider;

  /**
   * Raw type; get casts its value to SplashNavigator, so a provider of anything else fails with
   * ClassCastException only when get runs.
   */
  public final dagger.internal.Provider scopeProvider;

  public final dagger.internal.Provider<OnboardingPathFactory> trackerProvider;

  public final dagger.internal.Provider<NavigationHost> routerProvider;
  public final dagger.internal.Provider<Activity> activityProvider;
  /**
   * Raw type; get casts its value to CombinedAnalyticsTracker, failing at get time if the type
   * differs.
   */
  public final dagger.internal.Provider sessionProvider;
  public final dagger.internal.Provider<PushNotificationListener> repositoryProvider;

  public SplashPresenterFactory(dagger.internal.Provider<app.auth.api.LogoutApi> contentProvider,
      dagger.internal.Provider<Scheduler> ioSchedulerProvider,
      dagger.internal.Provider<Scheduler> mainSchedulerProvider,
      dagger.internal.Provider scopeProvider,
      dagger.internal.Provider<OnboardingPathFactory> trackerProvider,
      dagger.internal.Provider<NavigationHost> routerProvider,
      dagger.internal.Provider<Activity> activityProvider,
      dagger.internal.Provider sessionProvider,
      dagger.internal.Provider<PushNotificationListener> repositoryProvider) {
    this.contentProvider = contentProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here: every call asks each provider again and builds a new presenter, so
   * whether dependencies are shared depends on the providers themselves.
   */
  @Override
  public final Object get() {
    app.auth.api.LogoutApi api = contentProvider.get();
    Scheduler ioScheduler = ioSchedulerProvider.get();
    Scheduler uiScheduler = mainSchedulerProvider.get();
    SplashNavigator navigator = (SplashNavigator) scopeProvider.get();
    OnboardingPathFactory onboardingPathProvider = trackerProvider.get();
    NavigationHost flowNavigation = routerProvider.get();
    Activity activity = activityProvider.get();
    CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) sessionProvider.get();
    PushNotificationListener pushNotificationListener = repositoryProvider.get();
    // A new SplashView (the logout presenter's SplashPathProvider) is created on every call.
    SplashView splashView = new SplashView();
    // The argument order must match LogoutPresenter's constructor; the io and main schedulers
    // share one type, so swapping them would still compile.
    return new LogoutPresenter(api, ioScheduler, uiScheduler, navigator, onboardingPathProvider, flowNavigation,
        activity, trackingGateway, pushNotificationListener, splashView);
  }
}
