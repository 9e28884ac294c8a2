/*
 * Dagger factory that builds a new LoansCacheInvalidator on each get call. The gateway, view
 * binder and experiment registry are resolved at once, while the okhttp Cache provider is only
 * wrapped and passed on, so resolving the cache is left to the invalidator.
 */
package app.loans;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;
import com.eldarix.loans.implementation.network.LoansInternalGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

public final class LoansInternalProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<okhttp3.Cache> clientProvider;
  
  public final LoansInternalGateway_Factory gatewayFactory;
  
  public final javax.inject.Provider<ViewBinder> sessionProvider;
  
  public final javax.inject.Provider<ExperimentRegistry> settingsProvider;
  
  public LoansInternalProvider(javax.inject.Provider<? extends okhttp3.Cache> clientProvider, LoansInternalGateway_Factory gatewayFactory, javax.inject.Provider<? extends ViewBinder> sessionProvider, javax.inject.Provider<? extends ExperimentRegistry> settingsProvider) {
    // Raw casts drop the wildcard bounds; the providers are only read from, so a value of a
    // subtype still fits the field type.
    this.clientProvider = (javax.inject.Provider)clientProvider;
    this.gatewayFactory = gatewayFactory;
    this.sessionProvider = (javax.inject.Provider)sessionProvider;
    this.settingsProvider = (javax.inject.Provider)settingsProvider;
  }
  
  @Override
  public final Object get() {
    // The client provider is passed on rather than read now, unlike the other dependencies.
    dagger.internal.Provider<okhttp3.Cache> lazyClient = dagger.internal.Providers.asDaggerProvider(this.clientProvider);
    LoansInternalGateway loansInternalGateway = this.gatewayFactory.get();
    ViewBinder viewBinder = (ViewBinder)this.sessionProvider.get();
    ExperimentRegistry experimentRegistry = (ExperimentRegistry)this.settingsProvider.get();
    // The arguments follow the LoansCacheInvalidator constructor: wrapped cache provider, gateway,
    // binder, registry.
    return new LoansCacheInvalidator(lazyClient, loansInternalGateway, viewBinder, experimentRegistry);
  }
}
