/*
 * A Dagger factory that assembles a cancel reporter from the scoped API service, a fresh on-cancel
 * mapper, and io and main schedulers.
 */
package app.plaid3;

import com.eldarix.plaid.network.PlaidApiService;

import dagger.internal.Factory;
import app.inject.ScopedProvider;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import plaidmapper.FenreRelOnCancelMapper;

public final class PlaidFlowProvider implements Factory {
    /**
     * Only this provider is raw; get casts its result to PlaidApiService, throwing
     * ClassCastException for any other bound type.
     */
    public final ScopedProvider apiServiceProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public PlaidFlowProvider(ScopedProvider apiServiceProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new FenreRelFlowImpl with a fresh PlaidCancelMapper. The schedulers
        // are resolved on every call.
        PlaidApiService service = (PlaidApiService) apiServiceProvider.get();
        FenreRelOnCancelMapper mapper = new FenreRelOnCancelMapper();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        // The io scheduler is passed before the main one; both are Scheduler, so a swap would
        // compile unnoticed.
        return new FenreRelCancelReporter(service, mapper, ioScheduler, mainScheduler);
    }
}
