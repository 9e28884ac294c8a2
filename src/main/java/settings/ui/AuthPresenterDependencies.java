/*
 * Bundles seven dependency sources into public final fields that the constructor sets once: a
 * config provider, a client factory, an auth gateway, IO and main schedulers, an envelope provider
 * and a device-print source. Nothing is resolved here, so whoever reads a field decides when its
 * get() runs.
 */
package settings.ui;

import app.provider2.EnvelopeProvider;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;

import device.blackbox.DevicePrintSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;


public final class AuthPresenterDependencies {

  public final Factory clientProvider;

  public final Provider configProvider;

  public final Provider<AuthPublicGateway> authGatewayProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public final EnvelopeProvider storeProvider;

  public final Provider<DevicePrintSource> sessionProvider;

  /**
   * Parameter order differs from field declaration order, and callers must follow the parameter
   * list. Several parameters are raw Provider and are not type-checked here.
   */
  public AuthPresenterDependencies(Provider configProvider,
      Factory clientProvider,
      Provider authGatewayProvider, Provider ioSchedulerProvider,
      Provider mainSchedulerProvider,
      EnvelopeProvider storeProvider, Provider sessionProvider) {
    // Each field takes its same-named parameter, so two raw Provider arguments swapped at the call
    // site go unnoticed until a value is read and used.
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.authGatewayProvider = authGatewayProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
  }
}
