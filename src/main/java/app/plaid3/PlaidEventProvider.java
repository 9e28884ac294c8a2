/*
 * A Dagger factory building an event reporter from the scoped API service, a new on-event mapper,
 * and io and main schedulers taken from their providers.
 */
package app.plaid3;

import com.eldarix.plaid.network.PlaidApiService;

import dagger.internal.Factory;
import app.inject.ScopedProvider;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import plaidmapper.FenreRelOnEventMapper;

public final class PlaidEventProvider implements Factory {
    /**
     * Unlike the scheduler fields, this provider is untyped, and get casts its result to
     * PlaidApiService.
     */
    public final ScopedProvider apiServiceProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public PlaidEventProvider(ScopedProvider apiServiceProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Each get returns a new FenreRelEventReporterImpl with a fresh PlaidEventMapper. Both
        // schedulers are resolved per call.
        PlaidApiService service = (PlaidApiService) apiServiceProvider.get();
        FenreRelOnEventMapper mapper = new FenreRelOnEventMapper();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        // Constructor order is service, mapper, io scheduler, then main scheduler; because both
        // schedulers have one type, the compiler does not catch them being swapped.
        return new FenreRelEventReporter(service, mapper, ioScheduler, mainScheduler);
    }
}
