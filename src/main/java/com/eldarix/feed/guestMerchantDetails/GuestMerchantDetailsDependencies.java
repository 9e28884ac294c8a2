package com.eldarix.feed.guestMerchantDetails;

import app.onboarding.state.StateFactory;
import app.web.nav.WebPathProvider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * This holds providers only; nothing is resolved here. trackerProvider is a StateFactory and
 * eventsProvider supplies a WebPathProvider, so go by type.
 */
public final class GuestMerchantDetailsDependencies {
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<MerchantGateway> merchantGatewayProvider;
    public final javax.inject.Provider<WebPathProvider> eventsProvider;
    public final StateFactory trackerProvider;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final dagger.internal.Factory schedulerFactory;

    public GuestMerchantDetailsDependencies(javax.inject.Provider<MerchantGateway> merchantGatewayProvider, dagger.internal.Factory schedulerFactory, StateFactory stateFactory, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<WebPathProvider> eventsProvider) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.schedulerFactory = schedulerFactory;
        this.trackerProvider = stateFactory;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.eventsProvider = eventsProvider;
    }
}
