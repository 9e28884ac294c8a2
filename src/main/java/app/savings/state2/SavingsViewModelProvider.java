/*
 * Dagger factory that builds a new SavingsAccountStateSource each time get is called. It reads one
 * value from each of seven injected providers: the account API service, experiment registry,
 * account-state relay, availability relay, analytics tracker, scheduler and user. It passes them
 * to the constructor in that order.
 */
package app.savings.state2;

import analytics.CombinedAnalyticsTracker;

import app.featureflags2.ExperimentRegistry;
import app.rx.subjects.ValueRelay;
import app.user2.User2;

import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState;
import com.eldarix.savings.v2.api.models.SavingsAccountState;
import com.eldarix.savings.v2.network.account.SavingsAccountApiService;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsViewModelProvider implements dagger.internal.Factory {
  /**
   * Despite its name, this field supplies the CombinedAnalyticsTracker. It is the untyped dagger
   * provider, so get must cast the value it returns.
   */
  public final dagger.internal.Provider userProvider;
  public final javax.inject.Provider<SavingsAccountApiService> serviceProvider;
  public final javax.inject.Provider<ExperimentRegistry> configProvider;
  public final javax.inject.Provider<ValueRelay<SavingsAccountState>> savingsStateProvider;
  public final javax.inject.Provider<ValueRelay<TelreTixAvailabilityState>> telreTixStateProvider;
  public final javax.inject.Provider<Scheduler> schedulerProvider;
  public final javax.inject.Provider<User2> sessionProvider;

  /**
   * The parameter order (tracker, API service, registry, account state, availability, scheduler,
   * user) differs from the order the fields are assigned. It also differs from the order the
   * values reach SavingsAccountStateSource, where the tracker is fifth. Callers must follow this
   * parameter order.
   */
  public SavingsViewModelProvider(
      dagger.internal.Provider trackerProvider,
      javax.inject.Provider apiServiceProvider,
      javax.inject.Provider registryProvider,
      javax.inject.Provider accountStateProvider,
      javax.inject.Provider availabilityProvider,
      javax.inject.Provider scheduler,
      javax.inject.Provider session) {
    this.serviceProvider = apiServiceProvider;
    this.configProvider = registryProvider;
    this.savingsStateProvider = accountStateProvider;
    this.telreTixStateProvider = availabilityProvider;
    // The first constructor parameter, the tracker provider, is stored here.
    this.userProvider = trackerProvider;
    this.schedulerProvider = scheduler;
    this.sessionProvider = session;
  }

  @Override
  public Object get() {
    SavingsAccountApiService service = this.serviceProvider.get();
    ExperimentRegistry registry = this.configProvider.get();
    ValueRelay<SavingsAccountState> savingsState = this.savingsStateProvider.get();
    ValueRelay<TelreTixAvailabilityState> telreTixState = this.telreTixStateProvider.get();
    // Read fifth, which matches its position in the constructor call below. The cast throws
    // ClassCastException if the provider yields another type.
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.userProvider.get();
    Scheduler scheduler = this.schedulerProvider.get();
    User2 user = this.sessionProvider.get();
    return new SavingsAccountStateSource(
        service, registry, savingsState, telreTixState, tracker, scheduler, user);
  }
}
