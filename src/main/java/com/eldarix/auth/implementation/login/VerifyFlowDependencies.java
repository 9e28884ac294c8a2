/*
 * Groups the seventeen sources LoginFlowFactory draws on to build an AuthPfPhoneNumberFlow. The
 * class only stores them and resolves nothing, and constructor parameters, assignments and fields
 * all follow the same order.
 */
package com.eldarix.auth.implementation.login;

import android.content.Context;

import app.auth.contracts.ResettableInterceptor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.auth.flow.SessionFactoryProvider;
import app.input2.LocaleListener;
import app.di2.LocaleResolverRegionProvider;
import navigation4.ProviderFactory;
import app.onboarding.state.StateFactory;
import app.storage2.DeviceSessionStore;
import app.storage2.SessionPreferences;
import app.storage2.UserPreferences;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

public final class VerifyFlowDependencies {

  public final Provider<Context> contextProvider;
  /**
   * Supplies the User2 passed to the flow as its stored user.
   */
  public final Provider<User2> sessionProvider;
  /**
   * Provider and the other non-generic holders return values that LoginFlowFactory casts
   * to the types AuthPfPhoneNumberFlow takes.
   */
  public final Provider deviceIdentityStoreProvider;
  public final Provider<DeviceSessionStore> storageProvider;
  /**
   * Cast by LoginFlowFactory to PfResultHandler.
   */
  public final StateFactory pfResultHandlerProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  /**
   * Given to the flow as its coordinator factory, an AuthPfLoginFlow.Factory such as
   * AuthPfStartFlowFactory.
   */
  public final Factory authPfCoordinatorFactoryProvider;
  /**
   * Its value is cast to PasscodeExitRouter.
   */
  public final SessionFactoryProvider passcodeExitRouterProvider;
  /**
   * Its value is cast to PasscodeOnboardingExitRouter, which LoginFlowFactory passes ahead of the
   * PasscodeExitRouter.
   */
  public final ProviderFactory passcodeOnboardingExitRouterProvider;
  /**
   * Typed, so its ResettableInterceptor reaches the flow without a cast.
   */
  public final Provider<ResettableInterceptor> resettableInterceptorProvider;
  /**
   * Its value is cast to LocaleProvider.
   */
  public final Provider localeResolverProvider;
  /**
   * Its value is cast to CombinedAnalyticsTracker.
   */
  public final Provider analyticsTrackerProvider;
  public final Provider<LocaleListener> localeListenerProvider;
  public final Provider<SessionPreferences> sessionPreferencesProvider;
  /**
   * LoginFlowFactory casts this provider's value to AndroidPasskeySignInConfiguration.
   */
  public final LocaleResolverRegionProvider passkeySignInConfigurationProvider;
  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Several neighbouring parameters share raw Provider types. A swapped argument can therefore
   * compile and fail only when LoginFlowFactory casts the value.
   */
  public VerifyFlowDependencies(
      Provider<Context> contextProvider,
      Provider<User2> sessionProvider,
      Provider deviceIdentityStoreProvider,
      Provider<DeviceSessionStore> storageProvider,
      StateFactory pfResultHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Factory authPfCoordinatorFactoryProvider,
      SessionFactoryProvider passcodeExitRouterProvider,
      ProviderFactory passcodeOnboardingExitRouterProvider,
      Provider<ResettableInterceptor> resettableInterceptorProvider,
      Provider localeResolverProvider,
      Provider analyticsTrackerProvider,
      Provider<LocaleListener> localeListenerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      LocaleResolverRegionProvider passkeySignInConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider
  ) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.deviceIdentityStoreProvider = deviceIdentityStoreProvider;
    this.storageProvider = storageProvider;
    this.pfResultHandlerProvider = pfResultHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authPfCoordinatorFactoryProvider = authPfCoordinatorFactoryProvider;
    this.passcodeExitRouterProvider = passcodeExitRouterProvider;
    this.passcodeOnboardingExitRouterProvider = passcodeOnboardingExitRouterProvider;
    this.resettableInterceptorProvider = resettableInterceptorProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localeListenerProvider = localeListenerProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.passkeySignInConfigurationProvider = passkeySignInConfigurationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }
}
