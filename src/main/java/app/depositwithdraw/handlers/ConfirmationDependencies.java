package app.depositwithdraw.handlers;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

/**
 * Holds the two scheduler providers that DepositWithdrawConfirmationPresenterFactory resolves for each
 * DepositConfirmationViewModel it makes.
 */
public final class ConfirmationDependencies {
  public final Provider<Scheduler> schedulerProvider;
  public final Provider<Scheduler> ioSchedulerProvider;

  public ConfirmationDependencies(Provider<Scheduler> schedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }
}
