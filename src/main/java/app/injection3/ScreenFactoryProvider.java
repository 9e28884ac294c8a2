/*
 * Creates a ValviRoViewModel on each call. create calls get() on all eleven providers in the
 * shared AppComponentDependencies, casts most of the results to the types the view model takes,
 * and passes them after the caller's logger, component holder and string.
 */
package app.injection3;

import io.reactivex.rxjava3.core.Scheduler;

import app.feed.dealsmall.ValviRoFilterSource;
import app.feed.dealsmall.DealsMallMerchantsSource;
import app.feed.dealsmall.ComponentHolder;
import app.feed.dealsmall.NextDealsMallMerchantsSource;
import app.feed.merchant.SearchLabelProvider;
import app.credit.CreditInfoRepository;
import app.featureflags2.ExperimentRegistry;
import app.evtanix.MerchantCategoriesSource;
import app.valviro.di.ValviRoTracker;
import app.shopping.actions2.ShoppingActionLogger;
import app.lookup.api.LookupApi;

/**
 * Builds a ValviRoViewModel from the caller's three arguments plus values read from the
 * shared dependencies.
 */
public final class ScreenFactoryProvider implements ValviRoViewModel.ValviRoViewModelFactory {
    public final AppComponentDependencies dependencies;

    public ScreenFactoryProvider(AppComponentDependencies appComponentDependencies) {
        this.dependencies = appComponentDependencies;
    }

    @Override
    public final ValviRoViewModel create(ShoppingActionLogger shoppingActionLogger, ComponentHolder componentHolder, String str) {
        AppComponentDependencies appComponentDependencies = this.dependencies;
        // Every get() runs on each create, so whether results are shared between view models
        // depends on the providers, not on this method.
        Scheduler scheduler = appComponentDependencies.mainScheduler.get();
        Scheduler scheduler2 = appComponentDependencies.ioScheduler.get();
        MerchantCategoriesSource merchantCategoriesSource = appComponentDependencies.userRepository.get();
        // The casts on the results of cacheProvider, navigator, analyticsTracker, sessionProvider,
        // contentProvider, paymentProvider and configProvider throw ClassCastException at create
        // time if a provider yields another type.
        ValviRoFilterSource valviRoFilterSource = (ValviRoFilterSource) appComponentDependencies.cacheProvider.get();
        DealsMallMerchantsSource dealsMallMerchantsSource = (DealsMallMerchantsSource) appComponentDependencies.navigator.get();
        SearchLabelProvider searchLabelProvider = (SearchLabelProvider) appComponentDependencies.analyticsTracker.get();
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) appComponentDependencies.sessionProvider.get();
        ExperimentRegistry experimentRegistry = appComponentDependencies.productProvider.get();
        NextDealsMallMerchantsSource nextDealsMallMerchantsSource = (NextDealsMallMerchantsSource) appComponentDependencies.contentProvider.get();
        ValviRoTracker valviRoTracker = (ValviRoTracker) appComponentDependencies.paymentProvider.get();
        // Argument order must match the ValviRoViewModel constructor. The two schedulers
        // share a type, so swapping them would still compile.
        return new ValviRoViewModel(shoppingActionLogger, componentHolder, str, scheduler, scheduler2, merchantCategoriesSource, valviRoFilterSource, dealsMallMerchantsSource, searchLabelProvider, creditInfoRepository, experimentRegistry, nextDealsMallMerchantsSource, valviRoTracker, (LookupApi) appComponentDependencies.configProvider.get());
    }
}
