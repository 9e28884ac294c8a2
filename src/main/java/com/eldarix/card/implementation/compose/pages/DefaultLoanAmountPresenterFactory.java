/*
 * Builds a CardTabLoanAmountPresenter for one card-tab loan amount flow. The caller passes the
 * loan amount data and the onComposeAmountEntryFlowFinished event handler. Every other dependency
 * comes from AppComponentDependencies providers read at create time, so the presenter gets
 * whatever those providers hold at that moment. The factory keeps no state besides the dependency
 * bundle.
 */
package com.eldarix.card.implementation.compose.pages;

import app.amount.AmountFormatter;

import analytics.CombinedAnalyticsTracker;

import app.checkout.ActionFactory;

import checkout.flow.CheckoutPfPresenter;

import app.analytics2.TrackingHolder;

import app.help.HelpService;

import alerts.HomePathsProvider;

import app.checkout.loan.AppComponentDependencies;
import app.checkout.loan.CardTabLoanAmountData;

import app.amount.events.AmountEntryEvent;

import app.input2.LocaleProvider;

import app.onboarding.state.PfResultHandler;

import app.telretix.TabsPathFactory;

import events.UiEventHandler;

public final class DefaultLoanAmountPresenterFactory implements
    CardTabLoanAmountPresenter.CardTabLoanAmountPresenterFactory {

  /**
   * Read only inside create.
   */
  public final AppComponentDependencies dependencies;

  public DefaultLoanAmountPresenterFactory(AppComponentDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Returns a new presenter on every call; two calls with the same data still give separate
   * presenters that share only what the providers return.
   */
  @Override
  public final CardTabLoanAmountPresenter create(CardTabLoanAmountData loanAmountData,
      UiEventHandler<AmountEntryEvent> onComposeAmountEntryFlowFinished) {
    // Arguments are positional and must match the constructor: the main (ui) scheduler comes
    // before the io scheduler. The two string literals are the same for every presenter.
    // AmountFormatter and TabsPathFactory are new per presenter. Casts throw ClassCastException on
    // a mismatched provider.
    return new CardTabLoanAmountPresenter(
        (CheckoutPfPresenter.CheckoutPfPresenterFactory) dependencies.screenFactoryProvider.get(),
        new TabsPathFactory(),
        (ActionFactory) dependencies.actionFactoryProvider.get(),
        (PfResultHandler) dependencies.pfResultHandlerProvider.get(),
        dependencies.merchantGatewayProvider.get(),
        (TrackingHolder) dependencies.trackingHolderProvider.get(),
        dependencies.screenFaqRegistryProvider.get(),
        (HelpService) dependencies.helpServiceProvider.get(),
        dependencies.moneyFormatter2Provider.get(),
        dependencies.experimentRegistryProvider.get(),
        (LocaleProvider) dependencies.localeProviderHolder.get(),
        dependencies.stringResolverProvider.get(),
        (CombinedAnalyticsTracker) dependencies.combinedAnalyticsTrackerProvider.get(),
        dependencies.copyRendererProvider.get(),
        new AmountFormatter(),
        loanAmountData,
        onComposeAmountEntryFlowFinished,
        "RVZFG52AFOXPYRSL",
        dependencies.mainSchedulerProvider.get(),
        dependencies.ioSchedulerProvider.get(),
        (HomePathsProvider) dependencies.homePathsProviderSource.get(),
        "https://cdn-assets.example/mobile/checkout/checkout_refresh_loan_amount_loading_animation.json",
        dependencies.merchantSingleSourceProvider.get(),
        dependencies.guaranteeGatewayProvider.get());
  }
}
