/*
 * Dagger factory that builds a new SavingsDeeplinkHandler from eight collaborators on every get
 * call. Five of them come from the get methods of singleton holders, and the savings repository
 * comes from the injected provider. The payment instrument loader is the AmaOnboardingDeeplinkGate
 * that SavingsTelreTixProvider builds, and a TabsPathFactory is created directly.
 */
package app.savings.deeplink;

import app.account2.SavingsRepository;
import directdeposit.DirectDepositPathFactory;
import directdeposit.PathProvider;
import app.telretix.TabsPathFactory;
import app.repay.DefaultRepayDeeplinkProvider;
import app.repay.RepayDeeplinkSource;
import app.savings.depositwithdraw.LinkAccountPathProvider;
import app.savings.depositwithdraw.StatementsPathFactory;
import app.savings.path.DetailsPathProvider;
import app.savings.path.SavingsAccountDetailsPathFactory;
import app.savings.path2.LinkAccountPathFactory;
import app.savings.statements.SavingsStatementsPathFactoryProvider;

import payment.instruments.InstrumentLoader;

public final class SavingsScreenProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<SavingsRepository> financingProvider;
  public final SavingsTelreTixProvider service;

  public SavingsScreenProvider(javax.inject.Provider providerA, SavingsTelreTixProvider viewModelProvider) {
    this.financingProvider = providerA;
    this.service = viewModelProvider;
  }

  @Override
  public Object get() {
    // Each value obtained from a holder's get is cast to the type the handler expects. A factory
    // that returns a different type fails here with ClassCastException.
    SavingsAccountDetailsPathFactory savingsAccountDetailsPathFactoryA = (SavingsAccountDetailsPathFactory) DetailsPathProvider.SingletonHolder.INSTANCE.get();
    SavingsRepository savingsRepositoryA = this.financingProvider.get();
    PathProvider directDepositPathProviderA = (PathProvider) DirectDepositPathFactory.Holder.INSTANCE.get();
    LinkAccountPathProvider telreTixA = (LinkAccountPathProvider) LinkAccountPathFactory.InstanceHolder.instance.get();
    // Created fresh on each call instead of being taken from a provider. SavingsTelreTixProvider
    // creates its own separate instance as well.
    TabsPathFactory tabsPathFactoryA = new TabsPathFactory();
    RepayDeeplinkSource statementsPathFactory = (RepayDeeplinkSource) DefaultRepayDeeplinkProvider.InstanceHolder.instance.get();
    StatementsPathFactory statementsPathFactoryA = (StatementsPathFactory) SavingsStatementsPathFactoryProvider.SavingsStatementsPathFactoryHolder.INSTANCE.get();
    // Calls SavingsTelreTixProvider.get, which builds a new gate each time, so no two handlers
    // share a gate.
    InstrumentLoader paymentInstrumentLoadingFacadeA = (InstrumentLoader) this.service.get();
    // The argument order must match the SavingsDeeplinkHandler constructor. The variable named
    // statementsPathFactory holds the repay deep-link source and comes before the actual
    // statements path factory.
    return new SavingsDeeplinkHandler(
        savingsAccountDetailsPathFactoryA,
        savingsRepositoryA,
        directDepositPathProviderA,
        telreTixA,
        tabsPathFactoryA,
        statementsPathFactory,
        statementsPathFactoryA,
        paymentInstrumentLoadingFacadeA);
  }
}
