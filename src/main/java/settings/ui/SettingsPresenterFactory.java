/*
 * Dagger factory that resolves a settings gateway, IO and main schedulers and an analytics tracker
 * on each get(). It builds an InstrumentRemovalPresenter from them, passing the tracker first.
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.settings.InstrumentRemovalPresenter;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import dagger.internal.Provider;
import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;


public final class SettingsPresenterFactory implements Factory {

  public final Provider trackerProvider;

  public final Provider<SettingsInternalGateway> gatewayProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  /**
   * The raw Provider parameters are unchecked, so a provider of the wrong type fails only when
   * get() is called.
   */
  public SettingsPresenterFactory(Provider trackerProvider,
      Provider gatewayProvider,
      Provider ioSchedulerProvider,
      Provider mainSchedulerProvider) {
    // Fields are assigned in a different order from the parameters, but each one still takes its
    // same-named parameter, and the tracker is the first parameter.
    this.gatewayProvider = gatewayProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override public final Object get() {
    // Values are resolved as gateway, schedulers, then tracker, so the raw tracker cast runs last,
    // after the other three get() calls have already been made.
    SettingsInternalGateway gateway = gatewayProvider.get();
    Scheduler ioScheduler = ioSchedulerProvider.get();
    Scheduler mainScheduler = mainSchedulerProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) trackerProvider.get();
    return new InstrumentRemovalPresenter(tracker, gateway, ioScheduler, mainScheduler);
  }
}
