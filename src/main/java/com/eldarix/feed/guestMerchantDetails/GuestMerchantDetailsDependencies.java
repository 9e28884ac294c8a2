/*
 * Holds the six dependency sources that GuestMerchantDetailsPresenterFactory reads on every create
 * call. Four are typed javax.inject providers. The result handler and login flow sources are held
 * as a StateFactory and a raw dagger Factory, so the caller must cast whatever they return.
 */
package com.eldarix.feed.guestMerchantDetails;

import app.onboarding.state.StateFactory;
import app.web.nav.WebPathProvider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * This holds providers only; nothing is resolved here.
 */
public final class GuestMerchantDetailsDependencies {
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<MerchantGateway> merchantGatewayProvider;
    public final javax.inject.Provider<WebPathProvider> webPathProvider;
    /**
     * Despite its name this is a StateFactory, and the presenter factory casts its get() result to
     * PfResultHandler.
     */
    public final StateFactory pfResultHandlerProvider;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    /**
     * This is a raw, untyped dagger Factory whose result is cast to PfLoginFlowFactory by the
     * caller, so a wrong binding fails there and not here.
     */
    public final dagger.internal.Factory pfLoginFlowFactoryProvider;

    /**
     * The parameter order differs from the field order. Both scheduler parameters share a type, so
     * swapping io and main would still compile.
     */
    public GuestMerchantDetailsDependencies(javax.inject.Provider<MerchantGateway> merchantGatewayProvider, dagger.internal.Factory pfLoginFlowFactoryProvider, StateFactory pfResultHandlerProvider, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<WebPathProvider> webPathProvider) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.pfLoginFlowFactoryProvider = pfLoginFlowFactoryProvider;
        this.pfResultHandlerProvider = pfResultHandlerProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.webPathProvider = webPathProvider;
    }
}
