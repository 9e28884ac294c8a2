/*
 * Builds a GardaRoDetailPresenter for a detail page. It combines the caller's per-page arguments
 * (tracking info, promotion id, eligibility flag, optional logger and event handler, loan source
 * id) with services pulled from an IncentivesGatewayFactoryHolder and a newly built
 * TabsPathFactory.
 */
package com.eldarix.incentives.implementation;

import analytics.CombinedAnalyticsTracker;

import app.promodetail.PromoDetailTrackingInfo;

import app.shopping.actions2.ShoppingActionLogger;

import events.UiEventHandler;

import app.telretix.TabsPathFactory;

import app.incentives.XOffActivationApi;
import app.incentives.XOffPathFactory;

import app.credit.CreditInfoRepository;

import app.gardaro.IncentivesGatewayFactoryHolder;

import com.eldarix.incentives.network.gateway.IncentivesInternalGateway;

import io.reactivex.rxjava3.core.Scheduler;

import org.jetbrains.annotations.NotNull;

/**
 * Creates an GardaRoDetailPresenter per call, reading each dependency from the module's providers
 * at that moment.
 */
public final class GardaRoPresenterFactory implements GardaRoDetailPresenter.GardaRoDetailPresenterFactory {
  public final IncentivesGatewayFactoryHolder module;

  public GardaRoPresenterFactory(IncentivesGatewayFactoryHolder module) {
    this.module = module;
  }

  @NotNull
  @Override
  public GardaRoDetailPresenter create(@NotNull final PromoDetailTrackingInfo trackingInfo,
      @NotNull final String promotionId, final boolean eligibilityCheckEnabled,
      @org.jetbrains.annotations.Nullable final ShoppingActionLogger actionLogger,
      @org.jetbrains.annotations.Nullable final UiEventHandler<PageEvent> actionHandler,
      @NotNull final String loanSourceId) {
    IncentivesGatewayFactoryHolder holder = this.module;
    // Holder fields map as follows: factory gives the gateway, ioScheduler and mainScheduler give
    // the two schedulers, dataStore gives the analytics tracker, repository gives the XOff path
    // factory, analytics gives the credit repository, and clock gives the activation API.
    IncentivesInternalGateway gateway = holder.factory.get();
    Scheduler ioScheduler = holder.ioScheduler.get();
    Scheduler mainScheduler = holder.mainScheduler.get();
    // The results from dataStore, analytics and clock are cast, so a provider returning another
    // type fails here with ClassCastException.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) holder.dataStore.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    XOffPathFactory xOffPathFactory = holder.repository.get();
    CreditInfoRepository creditInfoRepository = (CreditInfoRepository) holder.analytics.get();
    XOffActivationApi activationApi = (XOffActivationApi) holder.clock.get();
    // Argument order must match the GardaRoDetailPresenter constructor. The nullable actionLogger
    // and actionHandler are passed through as given, including null.
    GardaRoDetailPresenter presenter =
        new GardaRoDetailPresenter(
        gateway, ioScheduler, mainScheduler, analyticsTracker, trackingInfo, promotionId, eligibilityCheckEnabled,
        pathFactory, xOffPathFactory, creditInfoRepository, actionLogger, actionHandler, activationApi, loanSourceId);
    return presenter;
  }
}
