/*
 * Builds a new MciDeepLinkResolver on each get() from a scheduler source, a single-value fetcher,
 * a gateway from the loans gateway factory and two freshly made path factories. Each of the three
 * injected sources is read once per call.
 */
package app.deeplinks;

import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

import app.core.SchedulerProvider;
import dagger.internal.Provider;
import app.loans.ui3.LoanPathFactoryImpl;
import app.telretix.TabsPathFactory;
import app.observable.SingleFetcher;

/** Provides {@link MciDeepLinkResolver}. */
public final class LoansInteractorProvider implements Provider {
  public final Provider<SchedulerProvider> userProvider;
  public final Provider<SingleFetcher> profileProvider;
  public final LoansInternalGateway_Factory gatewayFactory;

  /**
   * The gateway factory is the first parameter but the third resolver argument, and the two raw
   * providers are assigned to typed fields without a check, so a wrong binding fails only on use.
   */
  public LoansInteractorProvider(LoansInternalGateway_Factory gatewayFactory, Provider userProvider, Provider profileProvider) {
    this.userProvider = userProvider;
    this.profileProvider = profileProvider;
    this.gatewayFactory = gatewayFactory;
  }

  @Override public Object get() {
    return new MciDeepLinkResolver(this.userProvider.get(), this.profileProvider.get(), this.gatewayFactory.get(), new LoanPathFactoryImpl(), new TabsPathFactory());
  }
}
