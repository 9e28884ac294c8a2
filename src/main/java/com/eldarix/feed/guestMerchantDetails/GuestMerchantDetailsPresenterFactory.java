/*
 * Builds a GuestMerchantDetailsPresenter for one merchant from the arguments the caller passes
 * (merchant id, UI event handler, router) and from instances taken from the shared dependencies on
 * each create call.
 */
package com.eldarix.feed.guestMerchantDetails;

import app.config2.LenderKeys;
import app.onboarding.state.PfResultHandler;
import events.UiEventHandler;
import app.verify.PfLoginFlowFactory;
import app.web.nav.WebPathProvider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class GuestMerchantDetailsPresenterFactory implements GuestMerchantDetailsPresenter.Factory {
    public final GuestMerchantDetailsDependencies dependencies;

    public GuestMerchantDetailsPresenterFactory(GuestMerchantDetailsDependencies guestMerchantDetailsDependencies) {
        this.dependencies = guestMerchantDetailsDependencies;
    }

    @Override
    public final GuestMerchantDetailsPresenter create(String merchantAri, UiEventHandler<GuestMerchantDetailsPage.Action> uiEventHandler, GuestMerchantDetailsRouter router) {
        MerchantGateway merchantGateway = this.dependencies.merchantGatewayProvider.get();
        // This result and the next one come from untyped sources and are cast here, so a
        // mismatched binding throws ClassCastException when the presenter is created.
        PfLoginFlowFactory pf2FlowApi = (PfLoginFlowFactory) this.dependencies.pfLoginFlowFactoryProvider.get();
        PfResultHandler pfResultHandler = (PfResultHandler) this.dependencies.pfResultHandlerProvider.get();
        Scheduler ioScheduler = this.dependencies.ioScheduler.get();
        Scheduler mainScheduler = this.dependencies.mainScheduler.get();
        String lendersKey = LenderKeys.LENDERS_KEY;
        // The lenders key is a constant, not a provider, and this dagger check throws if it is
        // null before it reaches the presenter.
        dagger.internal.Preconditions.checkNotNullFromProvides(lendersKey);
        WebPathProvider webPathProvider = this.dependencies.webPathProvider.get();
        // Arguments must follow the presenter constructor's order. The io and main schedulers
        // share a type, so a swap would compile and only show up at runtime.
        return new GuestMerchantDetailsPresenter(merchantAri, uiEventHandler, router, merchantGateway, pf2FlowApi, pfResultHandler, ioScheduler, mainScheduler, lendersKey, webPathProvider);
    }
}
