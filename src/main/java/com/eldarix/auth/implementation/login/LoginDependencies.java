package com.eldarix.auth.implementation.login;

import providers.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers rather than values, so EmailEntryPresenterFactory resolves the session and both
 * schedulers on every create call.
 */
public final class LoginDependencies {

  public final StateFactory sessionProvider;
  public final Provider2<Scheduler> ioSchedulerProvider;
  public final Provider2<Scheduler> mainSchedulerProvider;

  public LoginDependencies(
      StateFactory sessionProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> mainSchedulerProvider
  ) {
    this.sessionProvider = sessionProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }
}
