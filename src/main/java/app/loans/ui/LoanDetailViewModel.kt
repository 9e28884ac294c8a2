/*
 * Keeps the loan detail screen's state in a single Compose MutableState, which starts from the
 * LoanDetailState defaults. One-off LoanDetailAction events go through a separate PublishSubject.
 * State is replaced as a whole, either directly or through a private reducer applied to the
 * current value.
 */
package app.loans.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.featureflags2.ExperimentRegistry
import app.loans.ClosedBannerStore
import com.eldarix.loans.implementation.details.LoanDetailAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

public class LoanDetailViewModel(
  public val ctaBannerUseCase: ClosedBannerStore,

  public val experimentation: ExperimentRegistry
) {
  private val state: MutableState<LoanDetailState> =
    mutableStateOf(LoanDetailState())

  public fun getState(): LoanDetailState {
	  return state.value
  }

  private val eventSubject = PublishSubject.create<LoanDetailAction>()

  /**
   * hide() stops subscribers from pushing events. PublishSubject reaches only current subscribers,
   * so any event emitted before a subscription is lost to it.
   */
  public val events: Observable<LoanDetailAction> = eventSubject.hide()

  public fun setLoading(limit: Boolean) {
	   // Only isLoading changes; every other field is copied from the current state.
	   setState {
     copy(isLoading = limit)
    }
  }

	public fun emitEvent(event: LoanDetailAction) {
		eventSubject.onNext(event)
	}

  public fun setState(newState: LoanDetailState) {
    state.value = newState
  }

  private fun setState(reducer: LoanDetailState.() -> LoanDetailState) {
	 state.value = getState().reducer()
  }
}
