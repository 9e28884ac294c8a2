/*
 * Builds an EditorialDetailsPresenter on each create call. It combines caller-supplied values
 * (event handler, optional logger, installment and shop-origin info, auto-activation flag,
 * activation source, tracking info) with services drawn from IncentivesGatewayDependencies and a
 * new TabsPathFactory.
 */
package com.eldarix.incentives.implementation.editorial;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.incentives.obnevik.IncentivesGatewayDependencies;

import events.UiEventHandler;

import app.feed.action.ShopOriginInfo;

import app.featureflags2.ExperimentRegistry;

import app.incentives.XOffActivationApi;

import app.telretix.TabsPathFactory;

import app.promodetail.PromoDetailTrackingInfo;

import app.shopping.actions2.ShoppingActionLogger;

import org.jetbrains.annotations.NotNull;

public final class EditorialPresenterFactory implements EditorialDetailsPresenter.EditorialDetailsPresenterFactory {
  public final IncentivesGatewayDependencies module;

  public EditorialPresenterFactory(IncentivesGatewayDependencies module) {
    this.module = module;
  }

  @NotNull
  @Override
  public EditorialDetailsPresenter create(
      @NotNull final UiEventHandler<PromoGridEvent> actionHandler,
      @org.jetbrains.annotations.Nullable final ShoppingActionLogger actionLogger,
      @org.jetbrains.annotations.Nullable final InstallmentInfo installmentInfo,
      @org.jetbrains.annotations.Nullable final ShopOriginInfo shopOriginInfo,
      final boolean immediatelyActivateXOffOnLoad, @NotNull final String activationSource,
      @NotNull final PromoDetailTrackingInfo trackingInfo) {
    IncentivesGatewayDependencies dependencies = this.module;
    // Dependency fields map as follows: gatewayFactory gives the public gateway, ioScheduler and
    // mainScheduler give the schedulers, cacheProvider gives the ExperimentRegistry,
    // contextProvider gives the analytics tracker, and clientProvider gives the activation API.
    IncentivesPublicGateway gateway = dependencies.gatewayFactory.get();
    Scheduler ioScheduler = dependencies.ioScheduler.get();
    Scheduler mainScheduler = dependencies.mainScheduler.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    ExperimentRegistry client = dependencies.cacheProvider.get();
    // The results from contextProvider and clientProvider are both cast, so a mismatched type
    // throws ClassCastException here.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) dependencies.contextProvider.get();
    XOffActivationApi activationApi = (XOffActivationApi) dependencies.clientProvider.get();
    // The caller's values come first in the presenter constructor, in the same order as create's
    // parameters, followed by the services.
    EditorialDetailsPresenter presenter =
        new EditorialDetailsPresenter(
        actionHandler, actionLogger, installmentInfo, shopOriginInfo, immediatelyActivateXOffOnLoad, activationSource, trackingInfo,
        gateway, ioScheduler, mainScheduler, pathFactory, client, analyticsTracker, activationApi);
    return presenter;
  }
}
