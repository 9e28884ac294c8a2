/*
 * Groups the twelve providers that a browser merchant details presenter draws on into one object,
 * so the factory can take them as a single argument. The constructor only copies each argument
 * into the final field of the same name. A reader then calls get on whichever provider it needs.
 * Typed and untyped providers sit side by side, and only the untyped ones need a cast when read.
 */
package app.merchantdetails.ui;

import app.featureflags2.ExperimentRegistry;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;

import device.blackbox.DevicePrintSource;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

/**
 * Holds the providers that DefaultBrowserMdpPresenterFactory resolves for each BrowserMdpPresenter it
 * makes. Nothing is resolved here; the untyped providers' values are cast by that factory.
 */
public final class BrowserMdpDependencies {
  /**
   * ioSchedulerProvider and mainSchedulerProvider have the same type, Provider<Scheduler>, so only
   * their constructor order tells them apart. Passing them swapped still compiles, and work would
   * then run on the wrong scheduler.
   */
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  public final Provider<MerchantGateway> merchantGatewayProvider;
  /**
   * A Provider<?> hands back its value only as Object, so the reader must cast it. A wrong type
   * shows up as a ClassCastException at that cast, not at compile time.
   */
  public final Provider<?> changeObserverFactoryProvider;
  public final Provider<?> creditInfoRepositoryProvider;
  public final Provider<DevicePrintSource> devicePrintSourceProvider;
  public final Provider<AuthPublicGateway> authPublicGatewayProvider;
  public final Provider<?> trackingHolderProvider;
  public final Provider<?> analyticsTrackerProvider;
  public final Provider<?> pfResultHandlerProvider;
  public final Provider<?> combinedAnalyticsTrackerProvider;
  public final Provider<ExperimentRegistry> experimentRegistryProvider;

  /**
   * The arguments map one to one, in this order, onto the fields. No argument is checked, so a
   * null provider is stored as null, and a later get on it throws NullPointerException.
   */
  public BrowserMdpDependencies(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<MerchantGateway> merchantGatewayProvider, Provider<?> changeObserverFactoryProvider,
      Provider<?> creditInfoRepositoryProvider, Provider<DevicePrintSource> devicePrintSourceProvider,
      Provider<AuthPublicGateway> authPublicGatewayProvider, Provider<?> trackingHolderProvider,
      Provider<?> analyticsTrackerProvider, Provider<?> pfResultHandlerProvider,
      Provider<?> combinedAnalyticsTrackerProvider, Provider<ExperimentRegistry> experimentRegistryProvider) {
    // The fields are final and assigned only here, so the set of providers cannot change after
    // construction. Whether each get returns a new or a shared value is up to the provider.
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.merchantGatewayProvider = merchantGatewayProvider;
    this.changeObserverFactoryProvider = changeObserverFactoryProvider;
    this.creditInfoRepositoryProvider = creditInfoRepositoryProvider;
    this.devicePrintSourceProvider = devicePrintSourceProvider;
    this.authPublicGatewayProvider = authPublicGatewayProvider;
    this.trackingHolderProvider = trackingHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.pfResultHandlerProvider = pfResultHandlerProvider;
    this.combinedAnalyticsTrackerProvider = combinedAnalyticsTrackerProvider;
    this.experimentRegistryProvider = experimentRegistryProvider;
  }
}
