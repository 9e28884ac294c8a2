package app.loans;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;
import com.eldarix.loans.implementation.network.LoansInternalGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

/**
 * Builds a LoansCacheSource per call; the gateway comes straight from its factory, the rest from
 * injected providers.
 */
public final class LoansPresenterProvider implements Ou.d_2 {
  public final xw.a_2<okhttp3.Cache> clientProvider;
  
  public final LoansInternalGateway_Factory gatewayFactory;
  
  public final xw.a_2<ViewBinder> sessionProvider;
  
  public final xw.a_2<ExperimentRegistry> settingsProvider;
  
  public LoansPresenterProvider(xw.a_2<? extends okhttp3.Cache> clientProvider, LoansInternalGateway_Factory gatewayFactory, xw.a_2<? extends ViewBinder> sessionProvider, xw.a_2<? extends ExperimentRegistry> settingsProvider) {
    this.clientProvider = (xw.a_2)clientProvider;
    this.gatewayFactory = gatewayFactory;
    this.sessionProvider = (xw.a_2)sessionProvider;
    this.settingsProvider = (xw.a_2)settingsProvider;
  }
  
  @Override
  public final Object get() {
    // Unlike the other dependencies, the client provider is not read here; it is handed through
    // Ou.c_2.a as a Nu.a_2.
    Nu.a_2 lazyClient = Ou.c_2.a(this.clientProvider);
    LoansInternalGateway loansInternalGateway = this.gatewayFactory.get();
    ViewBinder viewBinder = (ViewBinder)this.sessionProvider.get();
    ExperimentRegistry experimentRegistry = (ExperimentRegistry)this.settingsProvider.get();
    return new LoansCacheSource(lazyClient, loansInternalGateway, viewBinder, experimentRegistry);
  }
}
