package auth.logout;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;

import app.navigation.state.SplashNavigator;
import app.onboarding3.OnboardingPathFactory;
import app.push2.PushNotificationListener;

import io.reactivex.rxjava3.core.Scheduler;

import navigation3.NavigationHost;

import requestbody.BodyData;

/**
 * Each get() reads every provider again and builds a new LogoutPresenter, so presenters share
 * nothing apart from what the providers return.
 */
public final class SplashPresenterFactory implements factories.Provider2 {
  public final providers.Provider2<app.auth.api.LogoutApi> contentProvider;

  public final providers.Provider2<Scheduler> ioSchedulerProvider;

  public final providers.Provider2<Scheduler> mainSchedulerProvider;

  public final factories.DependencyProvider scopeProvider;

  public final providers.Provider2<OnboardingPathFactory> trackerProvider;

  public final providers.Provider2<NavigationHost> routerProvider;
  public final providers.Provider2<Activity> activityProvider;
  public final factories.DependencyProvider sessionProvider;
  public final providers.Provider2<PushNotificationListener> repositoryProvider;

  /**
   * The field names do not match what they supply; for example, contentProvider yields the
   * LogoutApi and trackerProvider yields the OnboardingPathFactory. Arguments bind by position, so
   * keep this order.
   */
  public SplashPresenterFactory(providers.Provider2<app.auth.api.LogoutApi> contentProvider,
      providers.Provider2<Scheduler> ioSchedulerProvider,
      providers.Provider2<Scheduler> mainSchedulerProvider,
      factories.DependencyProvider scopeProvider,
      providers.Provider2<OnboardingPathFactory> trackerProvider,
      providers.Provider2<NavigationHost> routerProvider,
      providers.Provider2<Activity> activityProvider,
      factories.DependencyProvider sessionProvider,
      providers.Provider2<PushNotificationListener> repositoryProvider) {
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

  @Override
  public final Object get() {
    app.auth.api.LogoutApi api = contentProvider.get();
    Scheduler io = ioSchedulerProvider.get();
    Scheduler mainLooper = mainSchedulerProvider.get();
    // scopeProvider and sessionProvider are untyped, so these casts throw ClassCastException if
    // they supply another type.
    SplashNavigator navigator = (SplashNavigator) scopeProvider.get();
    OnboardingPathFactory splashPathProvider = trackerProvider.get();
    NavigationHost flowNavigation = routerProvider.get();
    Activity activity = activityProvider.get();
    CombinedAnalyticsTracker startupStateMachine = (CombinedAnalyticsTracker) sessionProvider.get();
    PushNotificationListener repository = repositoryProvider.get();
    // A new BodyData is created on every call.
    BodyData bang = new BodyData();
    // The argument order must match the LogoutPresenter constructor.
    return new LogoutPresenter(api, io, mainLooper, navigator, splashPathProvider, flowNavigation,
        activity, startupStateMachine, repository, bang);
  }
}
