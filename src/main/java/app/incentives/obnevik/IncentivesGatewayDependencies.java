package app.incentives.obnevik;

import app.featureflags2.ExperimentRegistry;

import com.eldarix.incentives.network.gateway.IncentivesPublicGateway;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

/**
 * Holds the providers that EditorialPresenterFactory resolves for each EditorialDetailsPresenter it
 * makes. Nothing is resolved here; the untyped providers' values are cast by that factory.
 */
public final class IncentivesGatewayDependencies {
  public final Provider<IncentivesPublicGateway> gatewayFactory;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  public final Provider<ExperimentRegistry> cacheProvider;
  public final Provider<?> contextProvider;
  public final Provider<?> clientProvider;

  public IncentivesGatewayDependencies(Provider<IncentivesPublicGateway> gatewayFactory, Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler, Provider<ExperimentRegistry> cacheProvider, Provider<?> contextProvider,
      Provider<?> clientProvider) {
    this.gatewayFactory = gatewayFactory;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }
}
