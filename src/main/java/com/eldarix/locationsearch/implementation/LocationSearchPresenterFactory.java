/*
 * Builds a LocationSearchPresenter for each create call. It combines the three arguments from the
 * caller with values drawn from the LocationSearchDependencies holder. Every dependency provider
 * is resolved again on each call, and several results are cast to concrete types.
 * LoanDetailsPathFactory is constructed directly instead of coming from the holder.
 */
package com.eldarix.locationsearch.implementation;

import analytics.CombinedAnalyticsTracker;

import app.credit.CreditInfoRepository;
import app.installment.action.InstallmentActionListener;
import locations.LocationSearchDependencies;
import app.loans.details.LoanDetailsPathFactory;
import app.shopping.actions2.ShoppingActionLogger;
import app.virtualcard.VcnDisplayPathFactory;
import app.virtualcard.VirtualCardRepository;
import vcn.VirtualCardConfiguration;

import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.locationsearch.network.GoogleMapApiService;
import com.eldarix.locationsearch.network.GooglePlacesApiService;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class LocationSearchPresenterFactory implements LocationSearchPresenter.Factory {
    public final LocationSearchDependencies dependencies;

    public LocationSearchPresenterFactory(LocationSearchDependencies locationSearchDependencies) {
        this.dependencies = locationSearchDependencies;
    }

    @Override // com.eldarix.locationsearch.implementation.LocationSearchPresenter.Factory
    public final LocationSearchPresenter create(InstallmentActionListener installmentActionListener, ShoppingActionLogger shoppingActionLogger, LocationSearchPath locationSearchPath) {
        LocationSearchDependencies locationSearchDependencies = this.dependencies;
        // ioScheduler goes into scheduler and uiScheduler into scheduler2. Both are plain
        // Scheduler values, so only this order and the constructor's argument positions keep
        // background work apart from UI work; a swap would still compile.
        Scheduler scheduler = locationSearchDependencies.ioScheduler.get();
        Scheduler scheduler2 = locationSearchDependencies.uiScheduler.get();
        // The creditInfoRepository, virtualCardRepository and vcnPathFactory results are cast, and
        // each cast throws ClassCastException at create time if the binding supplies another type.
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) locationSearchDependencies.creditInfoRepository.get();
        GoogleMapApiService googleMapApiService = locationSearchDependencies.googleMapService.get();
        GooglePlacesApiService googlePlacesApiService = locationSearchDependencies.googlePlacesService.get();
        VirtualCardRepository virtualCardRepository = (VirtualCardRepository) locationSearchDependencies.virtualCardRepository.get();
        VcnDisplayPathFactory vcnDisplayPathFactory = (VcnDisplayPathFactory) locationSearchDependencies.vcnPathFactory.get();
        // A new LoanDetailsPathFactory is made for each presenter, so presenters never share one.
        LoanDetailsPathFactory loanDetailsPathFactory = new LoanDetailsPathFactory();
        Locale locale = locationSearchDependencies.locale.get();
        MerchantGateway merchantGateway = locationSearchDependencies.merchantGateway.get();
        // The remaining providers are resolved inline, in argument order, inside the constructor
        // call, so a failing get() leaves no presenter built. The tracker and configuration
        // results are cast in the same way as the ones above.
        return new LocationSearchPresenter(installmentActionListener, shoppingActionLogger, locationSearchPath, scheduler, scheduler2, creditInfoRepository, googleMapApiService, googlePlacesApiService, virtualCardRepository, vcnDisplayPathFactory, loanDetailsPathFactory, locale, merchantGateway, locationSearchDependencies.moneyFormatter.get(), locationSearchDependencies.locationApiService.get(), locationSearchDependencies.user.get(), "APP_ID_PLACEHOLDER", "GOOGLE_API_KEY_PLACEHOLDER", locationSearchDependencies.locationHandler.get(), (CombinedAnalyticsTracker) locationSearchDependencies.tracker.get(), locationSearchDependencies.searchGateway.get(), (VirtualCardConfiguration) locationSearchDependencies.configuration.get());
    }
}
