/*
 * Holds the six providers that SelectPaymentMethodPageProvider reads each time it builds a
 * PaymentMethodPresenter. Nothing is resolved here, so every presenter gets whatever each provider
 * returns at its creation time.
 */
package com.eldarix.payment.prefs.implementation.compose.pages;

import dagger.internal.Provider;

import app.core.StringResolver;
import app.instruments.api.InstrumentsCache;
import payment.PaymentPathFactory;

import io.reactivex.rxjava3.core.Scheduler;


public final class SelectPaymentMethodPageDependencies {
  public final Provider<InstrumentsCache> interactorProvider;

  /**
   * A raw Provider, so any binding compiles. SelectPaymentMethodPageProvider casts its value to
   * CombinedAnalyticsTracker, and a different type throws ClassCastException there.
   */
  public final Provider navigatorProvider;

  public final Provider<StringResolver> resourceProvider;

  public final Provider<PaymentPathFactory> fetcherProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public SelectPaymentMethodPageDependencies(
      Provider<InstrumentsCache> interactor,
      Provider navigator,
      Provider<StringResolver> resource,
      Provider<PaymentPathFactory> fetcher,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {
    this.interactorProvider = interactor;
    this.navigatorProvider = navigator;
    this.resourceProvider = resource;
    this.fetcherProvider = fetcher;
    this.ioSchedulerProvider = ioScheduler;
    this.mainSchedulerProvider = mainScheduler;
  }
}
