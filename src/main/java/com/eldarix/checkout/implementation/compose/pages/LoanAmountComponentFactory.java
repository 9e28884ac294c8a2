/*
 * Builds this package's LoanAmountPresenter from four caller-supplied arguments plus thirteen more
 * filled from the held ServiceProviders. The caller supplies the loan amount data, the event
 * handler, the checkout.flow presenter and the product area. Of the thirteen, eleven are read from
 * providers on each create call, one is a new AmountFormatter and one is a fixed string constant.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.renlevel.ServiceProviders;
import app.amount.AmountFormatter;
import analytics.CombinedAnalyticsTracker;
import app.copy.render.CopyRenderer;
import app.core.StringResolver;
import events.UiEventHandler;
import app.featureflags2.ExperimentRegistry;
import checkout.flow.CheckoutPfData;
import app.help.HelpService;
import app.help.ScreenFaqRegistry;
import app.locale.LocaleResolver;
import app.money.MoneyFormatter2;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import io.reactivex.rxjava3.core.Scheduler;

public final class LoanAmountComponentFactory implements LoanAmountPresenter.Factory {
  public final ServiceProviders dependencies;

  public LoanAmountComponentFactory(ServiceProviders dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Two types named LoanAmountPresenter meet here. The return type is this package's, while the
   * presenter parameter is the checkout.flow one, passed straight through.
   */
  @Override
  public final LoanAmountPresenter create(
      CheckoutPfData.CheckoutPfLoanAmountData data,
      UiEventHandler eventHandler,
      checkout.flow.LoanAmountPresenter presenter,
      ProductArea productArea) {
    ServiceProviders component = dependencies;
    MoneyFormatter2 moneyFormatter = component.checkoutProvider.get();
    // The lazyBinder, onboardingProvider and lazyFlags values are cast. A value of another type
    // throws ClassCastException before the presenter is built.
    LocaleResolver localeProvider = (LocaleResolver) component.lazyBinder.get();
    ScreenFaqRegistry screenFaqRegistry = component.loanProvider.get();
    HelpService helpService = (HelpService) component.onboardingProvider.get();
    StringResolver stringResolver = component.verificationProvider.get();
    CopyRenderer copyRenderer = component.trackingProvider.get();
    CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) component.lazyFlags.get();
    // Each presenter gets its own new AmountFormatter rather than one taken from the providers.
    AmountFormatter amountFormatter = new AmountFormatter();

    // A fixed string constant passed to the presenter as its resourceAnimation argument. It is the
    // same for every presenter.
    String resourceAnimation = "https://cdn-assets.example/mobile/checkout/checkout_refresh_loan_amount_loading_animation.json";

    ExperimentRegistry experimentRegistry = component.sessionProvider.get();
    GuaranteeGateway guaranteeGateway = component.guaranteeGatewayProvider.get();
    Scheduler ioScheduler = component.ioSchedulerProvider.get();
    Scheduler mainScheduler = component.mainSchedulerProvider.get();
    // The io scheduler is passed before the main one. Both are Scheduler, so a swap between them
    // would still compile, and the order here must match the constructor's.
    return new LoanAmountPresenter(
        data,
        eventHandler,
        presenter,
        productArea,
        moneyFormatter,
        localeProvider,
        screenFaqRegistry,
        helpService,
        stringResolver,
        copyRenderer,
        combinedAnalyticsTracker,
        amountFormatter,
        experimentRegistry,
        guaranteeGateway,
        resourceAnimation,
        ioScheduler,
        mainScheduler);
  }
}
