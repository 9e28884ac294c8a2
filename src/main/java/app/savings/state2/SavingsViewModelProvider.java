package app.savings.state2;

import analytics.CombinedAnalyticsTracker;

import app.featureflags2.ExperimentRegistry;
import app.rx.subjects.ValueRelay;
import app.user2.User2;

import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState;
import com.eldarix.savings.v2.api.models.SavingsAccountState;
import com.eldarix.savings.v2.network.account.SavingsAccountApiService;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsViewModelProvider implements Ou.d_2 {
  public final Ou.b_2 userProvider;
  public final xw.a_2<SavingsAccountApiService> serviceProvider;
  public final xw.a_2<ExperimentRegistry> configProvider;
  public final xw.a_2<ValueRelay<SavingsAccountState>> savingsStateProvider;
  public final xw.a_2<ValueRelay<TelreTixAvailabilityState>> telreTixStateProvider;
  public final xw.a_2<Scheduler> schedulerProvider;
  public final xw.a_2<User2> sessionProvider;

  /**
   * The tracker provider comes first but lands in userProvider. The other parameters follow field
   * order from the service on. Raw types mean a swap compiles.
   */
  public SavingsViewModelProvider(
      Ou.b_2 trackerProvider,
      xw.a_2 apiServiceProvider,
      xw.a_2 registryProvider,
      xw.a_2 accountStateProvider,
      xw.a_2 availabilityProvider,
      xw.a_2 scheduler,
      xw.a_2 session) {
    this.serviceProvider = apiServiceProvider;
    this.configProvider = registryProvider;
    this.savingsStateProvider = accountStateProvider;
    this.telreTixStateProvider = availabilityProvider;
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
    // The value must be a CombinedAnalyticsTracker or this cast throws.
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.userProvider.get();
    Scheduler scheduler = this.schedulerProvider.get();
    User2 user = this.sessionProvider.get();
    // A new state source is built on every call. Arguments run service, registry, the two relays,
    // tracker, scheduler, user.
    return new SavingsAccountStateSource(
        service, registry, savingsState, telreTixState, tracker, scheduler, user);
  }
}
