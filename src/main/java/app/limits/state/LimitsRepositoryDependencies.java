package app.limits.state;

import app.account.WhatCanISplitSource;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

/**
 * Holds the providers that HowThisWorksPresenterProviderImpl resolves for each presenter it makes.
 * Nothing is resolved here; scope supplies the analytics tracker.
 */
public final class LimitsRepositoryDependencies {

  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  public final Provider<WhatCanISplitSource> repository;
  public final Provider<?> scope;

  public LimitsRepositoryDependencies(Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler, Provider<WhatCanISplitSource> repository,
      Provider<?> scope) {
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.repository = repository;
    this.scope = scope;
  }
}
