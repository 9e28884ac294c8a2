/*
 * Loads the savings account state and the TelreTix tab availability together, and exposes the
 * account part as a single-value stream. createObservable starts the account-exists request and
 * the TelreTix request, each subscribed on ioScheduler, and zips their results into a pair. The
 * mapper and consumer it wires in write each result into the hasSavingsAccountHolder and
 * isAmaEligible relays along the way. observeStatus either builds that stream anew or reuses the
 * inherited subject, and keeps only the account part.
 */
package app.savings.state2

import analytics.CombinedAnalyticsTracker
import app.experiments.TelreTixExperiment
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.rx.subjects.ValueRelay
import app.subjects.TrackedCompletableAction
import app.user2.User2
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.eldarix.savings.v2.network.account.SavingsAccountApiService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional
import java.util.concurrent.TimeUnit
import savings.gateway.ObservableToggleSource

class SavingsAccountStateSource(
  val accountApiService: SavingsAccountApiService,
  val experimentation: ExperimentRegistry,
  val hasSavingsAccountHolder: ValueRelay<SavingsAccountState>,
  val isAmaEligible: ValueRelay<TelreTixAvailabilityState>,
  trackingGateway: CombinedAnalyticsTracker,
  val ioScheduler: Scheduler,
  storedUser: User2
) : TrackedCompletableAction<Pair<Optional<SavingsAccountState>, TelreTixAvailabilityState>>(trackingGateway),
  ObservableToggleSource {

  val storedUser: User2 = storedUser

  // Reuses the shared stream unless a refresh is forced or nothing is subscribed yet.
  override fun observeStatus(forceUpdate: Boolean): Single<Optional<SavingsAccountState>> {
    // Whichever source is chosen, only the first pair's account part is returned, and a stream
    // that completes without a value fails with NoSuchElementException.
    return if (forceUpdate || !subscribed) {
      buildObservable()
    } else {
      subject
    }
      .map(Pair<Optional<SavingsAccountState>, TelreTixAvailabilityState>::first)
      .firstOrError()
  }

  override fun createObservable(): Observable<Pair<Optional<SavingsAccountState>, TelreTixAvailabilityState>> {
    // The mapper is given this source so it can update storedUser and hasSavingsAccountHolder
    // while mapping.
    val accountState = accountApiService.getTankAccountExists()
      .map(AccountExistsMapper(this))
      .subscribeOn(ioScheduler)

    // The timeout wraps both branches: if no TelreTix value arrives within 5000 ms, ErrorState is
    // used instead. doOnSuccess comes after the timeout, so the fallback value is also published
    // to isAmaEligible. With the experiment off, no request is made and the tab is shown.
    val showTelreTix = if (experimentation.isFeatureOn(TelreTixExperiment)) {
      accountApiService.getShowTelreTix()
        .flatMap(TelreTixResponseMapper)
    } else {
      Single.just<TelreTixAvailabilityState>(TelreTixAvailabilityState.SuccessState(showTab = true))
    }.timeout(5000L, TimeUnit.MILLISECONDS, Single.just<TelreTixAvailabilityState>(TelreTixAvailabilityState.ErrorState))
      .doOnSuccess(TelreTixStateConsumer(this))
      .subscribeOn(ioScheduler)

    // zip emits one pair once both Singles succeed; an error from either side fails the whole
    // stream, because the timeout fallback covers lateness only, not errors.
    return Single.zip<Optional<SavingsAccountState>, TelreTixAvailabilityState, Pair<Optional<SavingsAccountState>, TelreTixAvailabilityState>>(
      accountState,
      showTelreTix,
      StateCombiner
    ).toObservable()
  }

  /**
   * Keeps the account result first, which observeStatus relies on when it takes the first element.
   */
  private object StateCombiner : BiFunction<Optional<SavingsAccountState>, TelreTixAvailabilityState, Pair<Optional<SavingsAccountState>, TelreTixAvailabilityState>> {
    override fun apply(
      accountState: Optional<SavingsAccountState>,
      showTelreTix: TelreTixAvailabilityState
    ): Pair<Optional<SavingsAccountState>, TelreTixAvailabilityState> {
      return accountState to showTelreTix
    }
  }
}
