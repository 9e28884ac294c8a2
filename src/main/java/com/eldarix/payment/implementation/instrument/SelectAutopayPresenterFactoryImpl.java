/*
 * Builds AutopayInstrumentSelectPage objects from the caller's instrument list and set plus four
 * values taken from the providers of a ViewModelFactory.
 */
package com.eldarix.payment.implementation.instrument;

import analytics.CombinedAnalyticsTracker;

import app.instruments.api.InstrumentsCache;

import app.payments.di.ViewModelFactory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;
import java.util.Set;

/**
 * Implementation of [AutopayInstrumentSelectPageFactory] that creates a new
 * [AutopayInstrumentSelectPage] with the required dependencies.
 */
public final class SelectAutopayPresenterFactoryImpl implements
    AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory {
  public final ViewModelFactory dependencies;

  public SelectAutopayPresenterFactoryImpl(
      ViewModelFactory dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Creates a new [AutopayInstrumentSelectPage] instance.
   */
  @Override
  public AutopayInstrumentSelectPage create(List instrumentList, Set instrumentSet) {
    ViewModelFactory instance = dependencies;
    // Each create call reads all four providers again. The context provider's result is cast to
    // CombinedAnalyticsTracker and throws ClassCastException on any other type.
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) instance.context.get();
    InstrumentsCache dataSource = instance.dataSource.get();
    Scheduler ioScheduler = instance.ioScheduler.get();
    Scheduler uiScheduler = instance.uiScheduler.get();
    // The page constructor takes the tracker and both schedulers before the caller's list and set,
    // with the cache last.
    return new AutopayInstrumentSelectPage(tracker, ioScheduler, uiScheduler, instrumentList, instrumentSet, dataSource);
  }
}
