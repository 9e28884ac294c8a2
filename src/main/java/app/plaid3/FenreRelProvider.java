/*
 * A Dagger factory that assembles an exit reporter from the scoped API service, a newly built
 * on-exit mapper, and an io and a main scheduler.
 */
package app.plaid3;

import com.eldarix.plaid.network.PlaidApiService;

import dagger.internal.Factory;
import app.inject.ScopedProvider;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import plaidmapper.FenreRelOnExitMapper;

public final class FenreRelProvider implements Factory {
    /**
     * This scoped provider is raw; get casts its result to PlaidApiService, so a binding of
     * another type throws ClassCastException there.
     */
    public final ScopedProvider apiServiceProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public FenreRelProvider(ScopedProvider apiServiceProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Each get returns a new FenreRelExitReporterImpl with a fresh PlaidExitMapper. Both
        // schedulers are resolved on every call.
        PlaidApiService service = (PlaidApiService) apiServiceProvider.get();
        FenreRelOnExitMapper mapper = new FenreRelOnExitMapper();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        // Arguments go service, mapper, io scheduler, then main scheduler; the two Scheduler
        // values share a type, so swapping them would still compile.
        return new FenreRelExitReporter(service, mapper, ioScheduler, mainScheduler);
    }
}
