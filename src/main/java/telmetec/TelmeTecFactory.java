/*
 * Builds PelsaRioViewModel instances for a given UI event handler, pulling schedulers, API
 * service, mapper, user, tracker and config from one TelmeTecDependencies holder and adding fresh
 * path factories and providers. The holder is set once at construction and read on every create
 * call.
 */
package telmetec;

import analytics.CombinedAnalyticsTracker;

import savings.depositwithdraw.DepositWithdrawAmountPathFactory;

import directdeposit.SetupDirectDepositPathProvider;

import transferdetails.ScheduledTransferDetailsPathProvider;

import events.UiEventHandler;

public final class TelmeTecFactory implements PelsaRioViewModel.Factory {
    public final TelmeTecDependencies dependencies;

    public TelmeTecFactory(TelmeTecDependencies telmeTecDependencies) {
        // The same holder serves every view model this factory creates.
        this.dependencies = telmeTecDependencies;
    }

    @Override
    public final PelsaRioViewModel create(UiEventHandler<PelsaRioViewModel.Event> uiEventHandler) {
        TelmeTecDependencies telmeTecDependencies = this.dependencies;
        // Each call invokes get() on every provider and builds new path providers. The cast throws
        // ClassCastException unless the dependency provider yields a CombinedAnalyticsTracker.
        return new PelsaRioViewModel(uiEventHandler, telmeTecDependencies.ioScheduler.get(), telmeTecDependencies.computeScheduler.get(), telmeTecDependencies.reviewTracker.get(), new ScheduledTransferDetailsPathProvider(), telmeTecDependencies.apiService.get(), telmeTecDependencies.moneyTracker.get(), (CombinedAnalyticsTracker) telmeTecDependencies.payNowEnabledStateProvider.get(), telmeTecDependencies.configProvider.get(), new DepositWithdrawAmountPathFactory(), new SetupDirectDepositPathProvider());
    }
}
