/*
 * Builds a new CardTabPresenter on every get call. It pulls the tracker, the credit info
 * repository, the event relay and two schedulers from the injected providers, then passes them to
 * the presenter constructor. CardTabViewFactory calls it once for each page it creates, so pages
 * never share a presenter.
 */
package app.cardtab;

import dagger.internal.Provider;
import app.credit.ConfigProvider;
import app.credit.CreditInfoRepository;
import app.rx.subjects.EventRelay;
import card.CardTabEvent;
import analytics.CombinedAnalyticsTracker;
import io.reactivex.rxjava3.core.Scheduler;

/** Provides a factory to create the CardTabPresenter */

public final class CardTabPresenterProvider implements Provider {
  /**
   * This is a raw provider, so get casts its result to CombinedAnalyticsTracker; a provider of any
   * other type fails with ClassCastException when a presenter is built.
   */
  public final Provider analyticsTracker;
  public final Provider<EventRelay<CardTabEvent>> eventRelayProvider;
  public final Provider<Scheduler> ioThread;
  public final Provider<Scheduler> mainThread;
  public final ConfigProvider configProvider;

  public CardTabPresenterProvider(
          Provider combinedAnalyticsTrackerProvider,
          Provider<EventRelay<CardTabEvent>> eventRelayProvider,
          Provider<Scheduler> ioThreadProvider,
          Provider<Scheduler> mainThreadProvider,
          ConfigProvider configProvider) {
    this.analyticsTracker = combinedAnalyticsTrackerProvider;
    this.configProvider = configProvider;
    this.eventRelayProvider = eventRelayProvider;
    this.ioThread = ioThreadProvider;
    this.mainThread = mainThreadProvider;
  }

  @Override
  public Object get() {
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.analyticsTracker.get();
    // The ConfigProvider result is cast to CreditInfoRepository, and that cast must hold on every
    // call.
    CreditInfoRepository creditInfoRepository = (CreditInfoRepository) configProvider.get();
    EventRelay<CardTabEvent> eventRelay = eventRelayProvider.get();
    Scheduler ioThread = this.ioThread.get();
    Scheduler mainThread = this.mainThread.get();
    return new CardTabPresenter(analyticsTracker, creditInfoRepository, eventRelay, ioThread, mainThread);
  }
}
