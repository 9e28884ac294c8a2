/*
 * Builds an SsnLast4Presenter for the given coordinator data from an EditDependencies bundle. On
 * every create call it casts the StateFactory result to PfResultHandler and calls get() on both
 * schedulers.
 */
package com.eldarix.auth.implementation.identity;

import app.onboarding.state.PfResultHandler;

public final class EditPresenterFactory implements SsnLast4Presenter.SsnLast4PresenterFactory {
  public final EditDependencies dependencies;

  public EditPresenterFactory(EditDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final SsnLast4Presenter create(SsnLast4Presenter.CoordinatorData.SsnLast4CoordinatorData coordinatorData) {
    return new SsnLast4Presenter(
        (PfResultHandler) dependencies.networkModule.get(),
        coordinatorData,
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get());
  }
}
