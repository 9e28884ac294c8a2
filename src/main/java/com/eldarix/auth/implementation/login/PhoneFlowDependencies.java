package com.eldarix.auth.implementation.login;

import device.blackbox.DevicePrintSource;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import app.featureflags2.ExperimentRegistry;
import permissions.ActivityResult2;
import providers.Provider2;
import app.onboarding.state.StateFactory;
import app.rx.subjects.EventRelay;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers that PhoneFlowFactory resolves on each create call. Nothing is resolved
 * here; every get() happens in PhoneFlowFactory.create.
 */
public final class PhoneFlowDependencies {

  /**
   * This untyped holder's value is cast to CombinedAnalyticsTracker in PhoneFlowFactory.
   */
  public final DependencyProvider storageProvider;
  public final Provider2<DevicePrintSource> settingsProvider;
  public final StateFactory configProvider;
  public final Provider2<Scheduler> ioSchedulerProvider;
  public final Provider2<Scheduler> mainSchedulerProvider;
  public final Provider2<EventRelay<ActivityResult2>> listProvider;
  public final Provider2<ExperimentRegistry> sessionProvider;
  /**
   * PhoneFlowFactory casts this provider's value to SmsAutofillManager.
   */
  public final ProviderRef stepProvider;

  public PhoneFlowDependencies(
      DependencyProvider storageProvider,
      Provider2<DevicePrintSource> settingsProvider,
      StateFactory configProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> mainSchedulerProvider,
      Provider2<EventRelay<ActivityResult2>> listProvider,
      Provider2<ExperimentRegistry> sessionProvider,
      ProviderRef stepProvider
  ) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.listProvider = listProvider;
    this.sessionProvider = sessionProvider;
    this.stepProvider = stepProvider;
  }
}
