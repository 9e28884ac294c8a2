/*
 * Dagger factory that builds a new PurchaseDetectionConfigProvider on each get. It combines a
 * cache from the TelnoLixCacheProvider module, a config service and a scheduler, each read from
 * its source at call time.
 */
package app.purchase;

import com.eldarix.browser.network.PurchaseDetectionConfigService;

import io.reactivex.rxjava3.core.Scheduler;

import app.telnolix.cache.TelnoLixCache;
import telnolix.TelnoLixCacheProvider;

public final class PurchaseDetectionProviderFactory implements dagger.internal.Factory {
    public final TelnoLixCacheProvider module;
    public final javax.inject.Provider<PurchaseDetectionConfigService> serviceProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;

    /**
     * The two raw providers are stored in typed fields, so whatever they return must be a
     * PurchaseDetectionConfigService and a Scheduler when get reads them.
     */
    public PurchaseDetectionProviderFactory(TelnoLixCacheProvider module, javax.inject.Provider networkFactoryProvider, javax.inject.Provider schedulerProvider) {
        this.module = module;
        this.serviceProvider = networkFactoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // The cast is unchecked, so a module that yields anything but a TelnoLixCache throws
        // ClassCastException here.
        TelnoLixCache cache = (TelnoLixCache) this.module.get();
        // The cache, service and scheduler are fetched in this order on every call, so a scoped
        // provider hands back its shared object while an unscoped one builds a new one.
        PurchaseDetectionConfigService service = this.serviceProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        return new PurchaseDetectionConfigProvider(cache, service, scheduler);
    }
}
