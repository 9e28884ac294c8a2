/*
 * Creates a DepositConfirmationViewModel for a given confirmation path. On every call it takes
 * fresh main and io schedulers from ConfirmationDependencies, and it passes the path through as
 * given.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawConfirmationPath;

import app.depositwithdraw.handlers.ConfirmationDependencies;
import io.reactivex.rxjava3.core.Scheduler;

public final class DepositWithdrawConfirmationPresenterFactory implements DepositConfirmationViewModel.DepositConfirmationViewModelFactory {
  public final ConfirmationDependencies dependencies;

  public DepositWithdrawConfirmationPresenterFactory(
      ConfirmationDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final DepositConfirmationViewModel create(DepositWithdrawConfirmationPath path) {
    // Both schedulers are fetched on each create, so each view model gets whatever the providers
    // return at that moment.
    Scheduler scheduler = dependencies.schedulerProvider.get();
    Scheduler ioScheduler = dependencies.ioSchedulerProvider.get();
    return new DepositConfirmationViewModel(
        scheduler,
        ioScheduler,
        path);
  }
}
