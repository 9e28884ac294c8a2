package app.loans.events

import app.loans.events.LoanPresenter.UpdatedData
import io.reactivex.rxjava3.functions.Function

private class CardInfoStateMapper(
  private val state: UpdatedData,
) : Function<Boolean, UpdatedData> {
  /**
   * Copies the emitted flag into cardInWallet; every other field keeps the captured state's value.
   */
  override fun apply(t: Boolean): UpdatedData {
    val newState = t
    return state.copy(cardInWallet = newState)
  }
}
