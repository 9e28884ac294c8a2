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
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<MerchantGateway> merchantGatewayProvider;
    public final xw.a_2<WebPathProvider> eventsProvider;
    public final StateFactory trackerProvider;
    public final xw.a_2<Scheduler> mainScheduler;
    public final Ou.e_2 schedulerFactory;

    public GuestMerchantDetailsDependencies(xw.a_2<MerchantGateway> merchantGatewayProvider, Ou.e_2 schedulerFactory, StateFactory stateFactory, xw.a_2<Scheduler> ioScheduler, xw.a_2<Scheduler> mainScheduler, xw.a_2<WebPathProvider> eventsProvider) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.schedulerFactory = schedulerFactory;
        this.trackerProvider = stateFactory;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.eventsProvider = eventsProvider;
    }
}
