package settings.ui;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.settings.InstrumentRemovalPresenter;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;

import io.reactivex.rxjava3.core.Scheduler;

import providers.Provider2;

public final class SettingsPresenterFactory implements InstanceFactory {

  public final DependencyProvider trackerProvider;

  public final Provider2<SettingsInternalGateway> gatewayProvider;

  public final Provider2<Scheduler> ioSchedulerProvider;

  public final Provider2<Scheduler> mainSchedulerProvider;

  /**
   * The raw Provider2 parameters are unchecked, so a provider of the wrong type fails only when
   * get() is called.
   */
  public SettingsPresenterFactory(DependencyProvider trackerProvider,
      Provider2 gatewayProvider,
      Provider2 ioSchedulerProvider,
      Provider2 mainSchedulerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Creates a new presenter on every call. trackerProvider must supply a CombinedAnalyticsTracker,
   * and the constructor takes tracker, gateway, io scheduler, then main scheduler.
   */
  @Override public final Object get() {
    SettingsInternalGateway gateway = gatewayProvider.get();
    Scheduler ioScheduler = ioSchedulerProvider.get();
    Scheduler mainScheduler = mainSchedulerProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) trackerProvider.get();
    return new InstrumentRemovalPresenter(tracker, gateway, ioScheduler, mainScheduler);
  }
}
