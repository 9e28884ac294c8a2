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

/**
 * Holds the providers that LoginFlowFactory reads on each create call. Every field is public final
 * and set only here, and nothing is resolved in this class.
 */
public final class VerifyFlowDependencies {

  public final Provider<Context> contextProvider;
  public final Provider<User2> sessionProvider;
  /**
   * Provider and the other non-generic holders return values that LoginFlowFactory casts
   * to the types AuthPfPhoneNumberFlow takes.
   */
  public final Provider cryptoProvider;
  public final Provider<DeviceSessionStore> storageProvider;
  public final StateFactory configProvider;
  /**
   * The io and main providers share a type, and only their constructor position, io before main,
   * tells them apart.
   */
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  /**
   * Unlike the other fields, LoginFlowFactory reads this one through its instance field rather
   * than get().
   */
  public final Factory stepProvider;
  public final SessionFactoryProvider phoneProvider;
  public final ProviderFactory countryProvider;
  public final Provider<ResettableInterceptor> flowProvider;
  public final Provider trackerProvider;
  public final Provider loggerProvider;
  public final Provider<LocaleListener> gatewayProvider;
  public final Provider<SessionPreferences> pinProvider;
  /**
   * LoginFlowFactory casts this provider's value to FlowRegionSettings.
   */
  public final LocaleResolverRegionProvider toolbarProvider;
  public final Provider<UserPreferences> userPreferencesProvider;

  public VerifyFlowDependencies(
      Provider<Context> contextProvider,
      Provider<User2> sessionProvider,
      Provider cryptoProvider,
      Provider<DeviceSessionStore> storageProvider,
      StateFactory configProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Factory stepProvider,
      SessionFactoryProvider phoneProvider,
      ProviderFactory countryProvider,
      Provider<ResettableInterceptor> flowProvider,
      Provider trackerProvider,
      Provider loggerProvider,
      Provider<LocaleListener> gatewayProvider,
      Provider<SessionPreferences> pinProvider,
      LocaleResolverRegionProvider toolbarProvider,
      Provider<UserPreferences> userPreferencesProvider
  ) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.cryptoProvider = cryptoProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.stepProvider = stepProvider;
    this.phoneProvider = phoneProvider;
    this.countryProvider = countryProvider;
    this.flowProvider = flowProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
    this.gatewayProvider = gatewayProvider;
    this.pinProvider = pinProvider;
    this.toolbarProvider = toolbarProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }
}
