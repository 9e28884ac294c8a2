package app.loans;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;
import com.eldarix.loans.implementation.network.LoansInternalGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

/**
 * Same wiring as LoansPresenterProvider, but it produces a LoansCacheInvalidator, so the two are
 * kept in step when dependencies change.
 */
public final class LoansInternalProvider implements Ou.d_2 {
  public final xw.a_2<okhttp3.Cache> clientProvider;
  
  public final LoansInternalGateway_Factory gatewayFactory;
  
  public final xw.a_2<ViewBinder> sessionProvider;
  
  public final xw.a_2<ExperimentRegistry> settingsProvider;
  
  public LoansInternalProvider(xw.a_2<? extends okhttp3.Cache> clientProvider, LoansInternalGateway_Factory gatewayFactory, xw.a_2<? extends ViewBinder> sessionProvider, xw.a_2<? extends ExperimentRegistry> settingsProvider) {
    this.clientProvider = (xw.a_2)clientProvider;
    this.gatewayFactory = gatewayFactory;
    this.sessionProvider = (xw.a_2)sessionProvider;
    this.settingsProvider = (xw.a_2)settingsProvider;
  }
  
  @Override
  public final Object get() {
    // The client provider is passed on through Ou.c_2.a rather than read now, like the other
    // dependencies.
    Nu.a_2 lazyClient = Ou.c_2.a(this.clientProvider);
    LoansInternalGateway loansInternalGateway = this.gatewayFactory.get();
    ViewBinder viewBinder = (ViewBinder)this.sessionProvider.get();
    ExperimentRegistry experimentRegistry = (ExperimentRegistry)this.settingsProvider.get();
    return new LoansCacheInvalidator(lazyClient, loansInternalGateway, viewBinder, experimentRegistry);
  }
}
