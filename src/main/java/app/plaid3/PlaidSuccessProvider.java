/*
 * A Dagger factory that builds a success reporter from the scoped API service, a new on-success
 * mapper, and io and main schedulers.
 */
package app.plaid3;

import com.eldarix.plaid.network.PlaidApiService;

import dagger.internal.Factory;
import app.inject.ScopedProvider;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import plaidmapper.FenreRelOnSuccessMapper;

public final class PlaidSuccessProvider implements Factory {
    /**
     * This scoped provider is untyped; get casts what it returns to PlaidApiService, so a
     * mismatched binding fails with ClassCastException on each call.
     */
    public final ScopedProvider apiServiceProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public PlaidSuccessProvider(ScopedProvider apiServiceProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new FenreRelSuccessReporterImpl with a fresh PlaidSuccessMapper. The
        // schedulers are resolved per call.
        PlaidApiService service = (PlaidApiService) apiServiceProvider.get();
        FenreRelOnSuccessMapper mapper = new FenreRelOnSuccessMapper();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        // Arguments follow service, mapper, io scheduler, then main scheduler; the two schedulers
        // share a type, so the compiler does not check their order.
        return new FenreRelSuccessReporter(service, mapper, ioScheduler, mainScheduler);
    }
}
