package settings.ui;

import app.provider2.EnvelopeProvider;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;

import device.blackbox.DevicePrintSource;

import app.savings5.ApplicationHolder;
import app.savings5.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

import providers.Provider2;

/**
 * Holds the providers an auth presenter needs. Providers are only stored here and none is called,
 * so constructing this creates no dependency.
 */
public final class AuthPresenterDependencies {

  public final ApplicationHolder clientProvider;

  public final DependencyProvider configProvider;

  public final Provider2<AuthPublicGateway> authGatewayProvider;

  public final Provider2<Scheduler> ioSchedulerProvider;

  public final Provider2<Scheduler> mainSchedulerProvider;

  public final EnvelopeProvider storeProvider;

  public final Provider2<DevicePrintSource> sessionProvider;

  /**
   * Parameter order differs from field declaration order, and callers must follow the parameter
   * list. Several parameters are raw Provider2 and are not type-checked here.
   */
  public AuthPresenterDependencies(DependencyProvider configProvider,
      ApplicationHolder clientProvider,
      Provider2 authGatewayProvider, Provider2 ioSchedulerProvider,
      Provider2 mainSchedulerProvider,
      EnvelopeProvider storeProvider, Provider2 sessionProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.authGatewayProvider = authGatewayProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
  }
}
