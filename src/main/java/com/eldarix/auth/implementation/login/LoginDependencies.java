/*
 * Holds the three sources EmailEntryPresenterFactory draws from: a StateFactory whose value that
 * factory casts to PfResultHandler, and providers for the io and main schedulers. The class only
 * stores them and resolves nothing.
 */
package com.eldarix.auth.implementation.login;

import dagger.internal.Provider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

public final class LoginDependencies {

  public final StateFactory sessionProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;

  public LoginDependencies(
      StateFactory sessionProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider
  ) {
    this.sessionProvider = sessionProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }
}
