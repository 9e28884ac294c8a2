/*
 * Holds the dependencies and shared state for the unload-VCN screen. The consumers in this package
 * read its page, state store and disposables. The state store starts with empty past-loan lists
 * and is given this presenter as its change listener. The presenter renders only when the derived
 * list state changes.
 */
package app.loans.ui3

import analytics.CombinedAnalyticsTracker
import com.eldarix.loans.api.network.LoansPublicGateway
import com.eldarix.loans.implementation.LoansUnloadVcnPage
import com.eldarix.loans.implementation.network.LoansInternalGateway
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.loans.state.LoansDataState
import app.loans.state.LoansStateHolder
import app.loans.state.PastLoansLoaded
import app.loans.repayment.Refreshable
import app.core.SchedulerProvider
import app.loading.StateChangeListener

class UnloadVcnPresenter(
  internal val currentLoansUseCase: Refreshable,
  val trackingGateway: CombinedAnalyticsTracker,
  internal val schedulers: SchedulerProvider,
  internal val loansInternalGateway: LoansInternalGateway,
  val loansPublicGateway: LoansPublicGateway
) : StateChangeListener<LoansDataState> {
  @JvmField internal val stateHolder = LoansStateHolder(
      LoansDataState(pastLoansState = PastLoansLoaded(emptyList(), emptyList())),
      this
  )
  /**
   * Must be assigned before any state change arrives or a consumer runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: LoansUnloadVcnPage
  internal val disposables = CompositeDisposable()

  override fun onStateChanged(previousState: LoansDataState, currentState: LoansDataState) {
    val currentListState = currentState.toListState()
    val previousListState = previousState.toListState()

    // Compares the derived list states with equals. A store change that leaves the list state
    // equal causes no render, for example a change to a field the list state does not use.
    if (currentListState == previousListState) {
      return
    }

    page.render(currentListState)
  }
}
