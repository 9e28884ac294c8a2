/*
 * Dagger factory that builds a new AmaOnboardingDeeplinkGate on every get call. It passes a fresh
 * TabsPathFactory, the savings account API service, two value relays, the experiment registry and
 * the user. SavingsScreenProvider calls it to get the instrument loader it hands to
 * SavingsDeeplinkHandler.
 */
package app.savings.deeplink;

import app.telretix.TabsPathFactory;
import app.rx.subjects.ValueRelay;
import app.featureflags2.ExperimentRegistry;
import app.user2.User2;

import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState;
import com.eldarix.savings.v2.network.account.SavingsAccountApiService;

public final class SavingsTelreTixProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<SavingsAccountApiService> savingsAccountApiServiceProvider;
  public final javax.inject.Provider<ValueRelay<TelreTixAvailabilityState>> telreTixAvailabilityProvider;
  public final dagger.internal.Provider stateProvider;
  public final javax.inject.Provider<ExperimentRegistry> configProvider;
  public final javax.inject.Provider<User2> sessionProvider;

  /**
   * The untyped dagger provider comes first and is stored as stateProvider. providerA to providerD
   * then fill the API service, availability relay, experiment registry and user fields in that
   * order, so callers must pass them in exactly this order.
   */
  public SavingsTelreTixProvider(dagger.internal.Provider stateProvider, javax.inject.Provider providerA, javax.inject.Provider providerB, javax.inject.Provider providerC, javax.inject.Provider providerD) {
    this.savingsAccountApiServiceProvider = providerA;
    this.telreTixAvailabilityProvider = providerB;
    this.stateProvider = stateProvider;
    this.configProvider = providerC;
    this.sessionProvider = providerD;
  }

  @Override
  public Object get() {
    TabsPathFactory tabsPathFactoryA = new TabsPathFactory();
    SavingsAccountApiService savingsAccountApiServiceA = this.savingsAccountApiServiceProvider.get();
    ValueRelay<TelreTixAvailabilityState> valueRelayA = this.telreTixAvailabilityProvider.get();
    // This relay comes from the untyped provider, so its element type is not checked here. It
    // reaches the gate directly after the typed availability relay.
    ValueRelay valueRelay = (ValueRelay) this.stateProvider.get();
    ExperimentRegistry configA = this.configProvider.get();
    User2 sessionA = this.sessionProvider.get();
    return new AmaOnboardingDeeplinkGate(
        tabsPathFactoryA,
        savingsAccountApiServiceA,
        valueRelayA,
        valueRelay,
        configA,
        sessionA);
  }
}
