package com.eldarix.auth.implementation.login;

import android.content.Context;

import app.auth.contracts.ResettableInterceptor;
import app.savings5.ApplicationHolder;
import app.savings5.DependencyProvider;
import app.auth.flow.SessionFactoryProvider;
import app.input2.LocaleListener;
import providers.Provider2;
import app.di2.LocaleResolverRegionProvider;
import navigation4.ProviderFactory;
import app.onboarding.state.StateFactory;
import app.storage2.DeviceSessionStore;
import app.storage2.SessionPreferences;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers that LoginFlowFactory reads on each create call. Every field is public final
 * and set only here, and nothing is resolved in this class.
 */
public final class VerifyFlowDependencies {

  public final Provider2<Context> contextProvider;
  public final Provider2<User2> sessionProvider;
  /**
   * DependencyProvider and the other non-generic holders return values that LoginFlowFactory casts
   * to the types AuthPfPhoneNumberFlow takes.
   */
  public final DependencyProvider cryptoProvider;
  public final Provider2<DeviceSessionStore> storageProvider;
  public final StateFactory configProvider;
  /**
   * The io and main providers share a type, and only their constructor position, io before main,
   * tells them apart.
   */
  public final Provider2<Scheduler> ioSchedulerProvider;
  public final Provider2<Scheduler> mainSchedulerProvider;
  /**
   * Unlike the other fields, LoginFlowFactory reads this one through its instance field rather
   * than get().
   */
  public final ApplicationHolder stepProvider;
  public final SessionFactoryProvider phoneProvider;
  public final ProviderFactory countryProvider;
  public final Provider2<ResettableInterceptor> flowProvider;
  public final DependencyProvider trackerProvider;
  public final DependencyProvider loggerProvider;
  public final Provider2<LocaleListener> gatewayProvider;
  public final Provider2<SessionPreferences> pinProvider;
  /**
   * LoginFlowFactory casts this provider's value to FlowRegionSettings.
   */
  public final LocaleResolverRegionProvider toolbarProvider;

  public VerifyFlowDependencies(
      Provider2<Context> contextProvider,
      Provider2<User2> sessionProvider,
      DependencyProvider cryptoProvider,
      Provider2<DeviceSessionStore> storageProvider,
      StateFactory configProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> mainSchedulerProvider,
      ApplicationHolder stepProvider,
      SessionFactoryProvider phoneProvider,
      ProviderFactory countryProvider,
      Provider2<ResettableInterceptor> flowProvider,
      DependencyProvider trackerProvider,
      DependencyProvider loggerProvider,
      Provider2<LocaleListener> gatewayProvider,
      Provider2<SessionPreferences> pinProvider,
      LocaleResolverRegionProvider toolbarProvider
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
  }
}
