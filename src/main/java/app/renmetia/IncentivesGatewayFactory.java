/*
 * Holds the inputs for an incentives gateway: an IncentivesPublicGatewayImpl_Factory plus
 * providers for a Scheduler, User2, AnalyticsTracker and one untyped dagger provider. It stores
 * them and resolves none of them.
 */
package app.renmetia;

import analytics.AnalyticsTracker;
import app.user2.User2;

import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;

import io.reactivex.rxjava3.core.Scheduler;

public final class IncentivesGatewayFactory {
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    public final IncentivesPublicGatewayImpl_Factory gatewayFactory;
    public final dagger.internal.Provider provider;
    public final javax.inject.Provider<Scheduler> scheduler;
    public final javax.inject.Provider<User2> tracker;

    /**
     * Argument names differ from the fields they fill: factory goes to scheduler, lazy to tracker,
     * analytics to analyticsProvider and httpClient to provider.
     */
    public IncentivesGatewayFactory(IncentivesPublicGatewayImpl_Factory incentivesApiServiceFactory, javax.inject.Provider factory, javax.inject.Provider lazy, javax.inject.Provider analytics, dagger.internal.Provider httpClient) {
        this.gatewayFactory = incentivesApiServiceFactory;
        this.scheduler = factory;
        this.tracker = lazy;
        this.analyticsProvider = analytics;
        this.provider = httpClient;
    }
}
