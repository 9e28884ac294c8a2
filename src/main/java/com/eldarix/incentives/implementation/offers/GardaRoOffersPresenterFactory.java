/*
 * Builds a GardaRoOffersPresenter for ranked incentives. create combines the caller's source,
 * entry path, merchantAri, optional mdpShopActions and event handler with a gateway, scheduler,
 * user and analytics tracker read from the IncentivesGatewayFactory module, plus three newly built
 * path factories.
 */
package com.eldarix.incentives.implementation.offers;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway;

import app.incentives.XOffPathFactory;

import app.merchant.MerchantPathFactory;

import app.telretix.TabsPathFactory;

import app.promodetail.PromoDetailEntryPath;

import events.UiEventHandler;

import app.user2.User2;

import app.renmetia.IncentivesGatewayFactory;

import io.reactivex.rxjava3.core.Scheduler;

import org.jetbrains.annotations.NotNull;

/**
 * Creates an GardaRoOffersPresenter per call, reading the module's providers anew each time.
 */
public final class GardaRoOffersPresenterFactory implements GardaRoOffersPresenter.Factory {
  public final IncentivesGatewayFactory module;

  public GardaRoOffersPresenterFactory(IncentivesGatewayFactory module) {
    this.module = module;
  }

  @NotNull
  @Override
  public GardaRoOffersPresenter create(@NotNull final GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource source,
      @NotNull final PromoDetailEntryPath entryPath, @NotNull final String merchantAri,
      @org.jetbrains.annotations.Nullable final ShopActionItemList mdpShopActions,
      @NotNull final UiEventHandler<OffersUiEvent> actionHandler) {
    IncentivesGatewayFactory dependencies = this.module;
    IncentivesPublicGateway gateway = dependencies.gatewayFactory.get();
    // Only one Scheduler is taken from the module, whereas the detail presenter factories pass
    // separate io and main schedulers.
    Scheduler scheduler = dependencies.scheduler.get();
    // The three path factories are built directly, one set per presenter (as RootActivityComponentImpl does).
    TabsPathFactory pathFactory = new TabsPathFactory();
    MerchantPathFactory merchantPathFactory = new MerchantPathFactory();
    XOffPathFactory xOffPathFactory = new app.incentives.XOffPathFactoryImpl();
    // tracker supplies the User2 and provider supplies the analytics tracker. The analytics
    // tracker is cast, so another type fails here with ClassCastException.
    User2 user = dependencies.tracker.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) dependencies.provider.get();
    // mdpShopActions may be null and is passed on as given. In the constructor order,
    // actionHandler comes after the scheduler and before the path factories.
    GardaRoOffersPresenter presenter =
        new GardaRoOffersPresenter(
        source, entryPath, merchantAri, mdpShopActions, gateway, scheduler, actionHandler, pathFactory, merchantPathFactory, xOffPathFactory,
        user, analyticsTracker);
    return presenter;
  }
}
