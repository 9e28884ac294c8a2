package com.eldarix.payment.prefs.implementation.compose.pages;

import binding.DependencyProvider;

import app.core.StringResolver;
import app.instruments.api.InstrumentsCache;
import payment.PaymentPathFactory;

import io.reactivex.rxjava3.core.Scheduler;

import provider.Provider2;

/**
 * Bundles the providers PaymentMethodPresenter needs, and each one is read again for every
 * presenter built. Both Scheduler providers share one type, so swapping the io and main
 * constructor arguments still compiles but swaps their roles.
 */
public final class SelectPaymentMethodPageDependencies {
  public final Provider2<InstrumentsCache> interactorProvider;

  public final DependencyProvider navigatorProvider;

  public final Provider2<StringResolver> resourceProvider;

  public final Provider2<PaymentPathFactory> fetcherProvider;

  public final Provider2<Scheduler> ioSchedulerProvider;

  public final Provider2<Scheduler> mainSchedulerProvider;

  public SelectPaymentMethodPageDependencies(
      Provider2<InstrumentsCache> interactor,
      DependencyProvider navigator,
      Provider2<StringResolver> resource,
      Provider2<PaymentPathFactory> fetcher,
      Provider2<Scheduler> ioScheduler,
      Provider2<Scheduler> mainScheduler) {
    this.interactorProvider = interactor;
    this.navigatorProvider = navigator;
    this.resourceProvider = resource;
    this.fetcherProvider = fetcher;
    this.ioSchedulerProvider = ioScheduler;
    this.mainSchedulerProvider = mainScheduler;
  }
}
