/*
 * Creates a BlockscorePresenter for the given coordinator data from a PresenterDependencies
 * bundle. It casts the StateFactory result to PfResultHandler and calls get() on the I/O and main
 * schedulers on each create call.
 */
package com.eldarix.auth.implementation.identity;

import app.onboarding.state.PfResultHandler;

public final class ScheduledPresenterFactory implements BlockscorePresenter.BlockscorePresenterFactory {
  public final PresenterDependencies dependencies;

  public ScheduledPresenterFactory(PresenterDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final BlockscorePresenter create(BlockscorePresenter.CoordinatorData.BlockscoreCoordinatorData coordinatorData) {
    return new BlockscorePresenter(
        (PfResultHandler) dependencies.networkModule.get(),
        coordinatorData,
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get());
  }
}
