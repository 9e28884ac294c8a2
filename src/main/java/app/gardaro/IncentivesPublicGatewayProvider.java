/*
 * Assembles an IncentiveRankingRepository by pulling one value from the factory and from each of
 * four providers on every get call. Nothing is cached, so each call builds a new repository and
 * re-queries every source.
 */
package app.gardaro;

import app.date2.DateHolder;
import app.user2.User2;

import com.eldarix.incentives.network.gateway.IncentivesPublicGateway;
import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;

import datetime.Clock;

import dagger.internal.Provider;

public final class IncentivesPublicGatewayProvider implements Provider {
    public final Provider accountProvider;
    public final Provider<User2> cacheProvider;
    public final IncentivesPublicGatewayImpl_Factory factory;
    public final Provider<ImpressionTracker> ioProvider;
    public final Provider<Clock> sessionProvider;

    public IncentivesPublicGatewayProvider(IncentivesPublicGatewayImpl_Factory factory, Provider ioProvider, Provider accountProvider, Provider sessionProvider, Provider cacheProvider) {
        this.factory = factory;
        this.ioProvider = ioProvider;
        this.accountProvider = accountProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Supplies the IncentivesPublicGateway that becomes the repository's first argument.
        IncentivesPublicGateway internalGateway = this.factory.get();
        ImpressionTracker impressionTracker = this.ioProvider.get();
        // accountProvider is raw, so its value is cast here. Anything other than a DateHolder
        // throws ClassCastException.
        DateHolder dateHolder = (DateHolder) this.accountProvider.get();
        Clock clock = this.sessionProvider.get();
        User2 user2 = this.cacheProvider.get();
        // Argument order must match the constructor: gateway, tracker, date holder, clock, user.
        return new IncentiveRankingRepository(internalGateway, impressionTracker, dateHolder, clock, user2);
    }
}
