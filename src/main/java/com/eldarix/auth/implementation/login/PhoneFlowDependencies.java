/*
 * Holds the providers PhoneFlowFactory resolves when it builds a PhonePinResendFlow. They are an
 * untyped tracker provider, a device print source, a StateFactory for the result handler, io and
 * main schedulers, an activity-result relay, the experiment registry and an untyped callbacks
 * provider.
 */
package com.eldarix.auth.implementation.login;

import device.blackbox.DevicePrintSource;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;
import permissions.ActivityResult;
import app.onboarding.state.StateFactory;
import app.rx.subjects.EventRelay;

import io.reactivex.rxjava3.core.Scheduler;

public final class PhoneFlowDependencies {

  /**
   * Untyped; PhoneFlowFactory casts its value to CombinedAnalyticsTracker.
   */
  public final Provider storageProvider;
  public final Provider<DevicePrintSource> settingsProvider;
  /**
   * PhoneFlowFactory casts this holder's value to PfResultHandler.
   */
  public final StateFactory configProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  /**
   * Relay of ActivityResult events, passed to the flow as its smsEvents argument.
   */
  public final Provider<EventRelay<ActivityResult>> listProvider;
  public final Provider<ExperimentRegistry> sessionProvider;
  /**
   * PhoneFlowFactory casts this provider's value to LoginCallbacks.
   */
  public final Provider stepProvider;

  public PhoneFlowDependencies(
      Provider storageProvider,
      Provider<DevicePrintSource> settingsProvider,
      StateFactory configProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<EventRelay<ActivityResult>> listProvider,
      Provider<ExperimentRegistry> sessionProvider,
      Provider stepProvider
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
