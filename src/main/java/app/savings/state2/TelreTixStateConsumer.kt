/*
 * Used as a success side effect, it pushes each TelreTix availability state into the source's
 * isAmaEligible relay.
 */
package app.savings.state2

import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import io.reactivex.rxjava3.functions.Consumer

class TelreTixStateConsumer(
  private val repository: SavingsAccountStateSource
) : Consumer<TelreTixAvailabilityState> {
  override fun accept(state: TelreTixAvailabilityState) {
    repository.isAmaEligible.emit(state)
  }
}
