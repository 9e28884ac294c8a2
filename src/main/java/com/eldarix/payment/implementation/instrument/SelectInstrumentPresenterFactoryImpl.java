/*
 * Builds PaymentInstrumentSelectPage objects from the caller's instrument list and set plus four
 * values taken from the providers of a DataSourceFactory, the same way the autopay presenter
 * factory does.
 */
package com.eldarix.payment.implementation.instrument;

import analytics.CombinedAnalyticsTracker;

import app.payments.di.DataSourceFactory;

import app.instruments.api.InstrumentsCache;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;
import java.util.Set;

/**
 * Implementation of [PaymentInstrumentSelectPageFactory] that creates a new
 * [PaymentInstrumentSelectPage] with the required dependencies.
 */
public final class SelectInstrumentPresenterFactoryImpl implements
    PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory {
  public final DataSourceFactory dependencies;

  public SelectInstrumentPresenterFactoryImpl(
      DataSourceFactory dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Creates a new [PaymentInstrumentSelectPage] instance.
   */
  @Override
  public PaymentInstrumentSelectPage create(List instrumentList, Set instrumentSet) {
    DataSourceFactory instance = dependencies;
    // Providers are read on every create call, here the cache first, then the tracker and the
    // schedulers. The context result is cast to CombinedAnalyticsTracker and fails on any other
    // type.
    InstrumentsCache dataSource = instance.dataSource.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) instance.context.get();
    Scheduler ioScheduler = instance.ioScheduler.get();
    Scheduler uiScheduler = instance.uiScheduler.get();
    // The argument order matches the autopay page: tracker, IO scheduler, UI scheduler, list, set,
    // then cache.
    return new PaymentInstrumentSelectPage(tracker, ioScheduler, uiScheduler, instrumentList, instrumentSet, dataSource);
  }
}
