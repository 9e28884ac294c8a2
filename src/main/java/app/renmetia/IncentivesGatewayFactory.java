package app.renmetia;

import analytics.AnalyticsTracker;
import app.user2.User2;

import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the incentives gateway dependencies. It has no get method and builds nothing itself.
 */
public final class IncentivesGatewayFactory {
    public final xw.a_2<AnalyticsTracker> analyticsProvider;
    public final IncentivesPublicGatewayImpl_Factory gatewayFactory;
    public final Ou.b_2 provider;
    public final xw.a_2<Scheduler> scheduler;
    public final xw.a_2<User2> tracker;

    /**
     * Arguments are stored by position: factory fills scheduler, lazy fills tracker, analytics
     * fills analyticsProvider, httpClient fills provider.
     */
    public IncentivesGatewayFactory(IncentivesPublicGatewayImpl_Factory incentivesApiServiceFactory, xw.a_2 factory, xw.a_2 lazy, xw.a_2 analytics, Ou.b_2 httpClient) {
        this.gatewayFactory = incentivesApiServiceFactory;
        this.scheduler = factory;
        this.tracker = lazy;
        this.analyticsProvider = analytics;
        this.provider = httpClient;
    }
}
