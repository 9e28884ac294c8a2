/*
 * Stores the inputs for building an internal incentives gateway: an
 * IncentivesInternalGatewayImpl_Factory, two Scheduler providers, an untyped provider, an
 * XOffPathFactory provider, a ConfigProvider and a SwipeAndDecideServiceProvider. Nothing here
 * reads or combines them.
 */
package app.gardaro;

import app.credit.ConfigProvider;
import app.di.providers4.SwipeAndDecideServiceProvider;
import app.incentives.XOffPathFactory;

import com.eldarix.incentives.network.gateway.IncentivesInternalGatewayImpl_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

public final class IncentivesGatewayFactoryHolder {
    public final ConfigProvider analytics;
    public final IncentivesInternalGatewayImpl_Factory factory;
    public final SwipeAndDecideServiceProvider clock;
    public final Provider dataStore;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<XOffPathFactory> repository;

    /**
     * Raw Provider arguments are assigned to typed fields without any check. A provider of the
     * wrong type therefore only fails when its value is used.
     */
    public IncentivesGatewayFactoryHolder(IncentivesInternalGatewayImpl_Factory factory, Provider ioScheduler, Provider mainScheduler, Provider dataStore, Provider repository, ConfigProvider analytics, SwipeAndDecideServiceProvider clock) {
        this.factory = factory;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.dataStore = dataStore;
        this.repository = repository;
        this.analytics = analytics;
        this.clock = clock;
    }
}
