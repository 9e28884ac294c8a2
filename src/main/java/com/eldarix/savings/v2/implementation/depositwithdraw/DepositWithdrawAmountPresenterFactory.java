/*
 * Creates DepositWithdrawAmountViewModel instances on demand. The caller supplies the event sink,
 * metadata, initial amount and frequency state to create. The rest comes from
 * DepositWithdrawAmountDependencies, whose providers are called again on each create. A new
 * AmountFormatter and a new DepositWithdrawFormPathProvider are made for every view model, so view
 * models never share those two objects.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata;
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;
import com.eldarix.savings.v2.shared.models.Amount;

import app.amount.AmountFormatter;
import analytics.CombinedAnalyticsTracker;
import depositwithdraw.DepositWithdrawApi;
import events.UiEventHandler;
import savings.depositwithdraw.DepositWithdrawFormPathProvider;
import io.reactivex.rxjava3.core.Scheduler;

public final class DepositWithdrawAmountPresenterFactory implements DepositWithdrawAmountViewModel.DepositWithdrawAmountViewModelFactory {
  public final DepositWithdrawAmountDependencies dependencies;

  public DepositWithdrawAmountPresenterFactory(DepositWithdrawAmountDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final DepositWithdrawAmountViewModel create(
      UiEventHandler<DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent> eventSink,
      DepositWithdrawMetadata metadata,
      Amount initialAmount,
      FrequencyState frequencyState) {
    // The main scheduler comes first and the io scheduler second, the order in which the
    // constructor takes them.
    Scheduler scheduler = dependencies.schedulerProvider.get();
    Scheduler ioScheduler = dependencies.ioSchedulerProvider.get();

    // The caller's arguments are reordered for the constructor: sink, initial amount, frequency
    // state, then metadata.
    return new DepositWithdrawAmountViewModel(scheduler,
        ioScheduler,
        eventSink,
        initialAmount,
        frequencyState,
        metadata,
        new AmountFormatter(),
        new DepositWithdrawFormPathProvider(),
        (CombinedAnalyticsTracker) dependencies.configProvider.get(),
        (DepositWithdrawApi) dependencies.metricsSink.get(),
        dependencies.contextProvider.get(),
        dependencies.localeProvider.get());
  }
}
