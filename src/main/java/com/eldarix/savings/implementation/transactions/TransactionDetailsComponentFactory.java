/*
 * Creates a new SavingsTransactionDetailsPresenter on each no-argument create call, reading five
 * providers from a MerchantDependencies holder once per call.
 */
package com.eldarix.savings.implementation.transactions;

import analytics.CombinedAnalyticsTracker;
import savings.transactions.MerchantDependencies;

/** Builds {@link SavingsTransactionDetailsPresenter} instances for the transaction details surface. */
public final class TransactionDetailsComponentFactory
    implements SavingsTransactionDetailsPresenter.PresenterFactory {

  public final MerchantDependencies dependenciesProvider;

  public TransactionDetailsComponentFactory(MerchantDependencies dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override public SavingsTransactionDetailsPresenter create() {
    // serviceProvider's value is cast to CombinedAnalyticsTracker and passed first. The io
    // scheduler precedes the main scheduler, matching the presenter constructor's order.
    return new SavingsTransactionDetailsPresenter(
        (CombinedAnalyticsTracker) dependenciesProvider.serviceProvider.get(),
        dependenciesProvider.merchantProvider.get(),
        dependenciesProvider.gatewayProvider.get(),
        dependenciesProvider.ioSchedulerProvider.get(),
        dependenciesProvider.mainSchedulerProvider.get());
  }
}
