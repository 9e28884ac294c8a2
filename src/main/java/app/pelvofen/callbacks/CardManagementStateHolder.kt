/*
 * Keeps the page state in a Compose MutableState, so composables that read it recompose whenever
 * it changes. Each setter copies the current state with one field changed and assigns the copy
 * back.
 */
package app.pelvofen.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class CardManagementStateHolder {
  /**
   * Starts from the all-default state.
   */
  private val mutableState: MutableState<CardManagementState> = mutableStateOf<CardManagementState>(CardManagementState())

  public var state: CardManagementState
    get() = mutableState.value
    set(value) {
      mutableState.value = value
    }

  public fun setCardInWallet(cardInWallet: Boolean) {
    state = state.copy(cardInWallet = cardInWallet)
  }

  public fun setLoading(isLoading: Boolean) {
    state = state.copy(loading = isLoading)
  }

  public fun setSpendingAccountRowInfo(spendingAccountRowInfo: SpendingAccountRowType) {
    state = state.copy(spendingAccountRowInfo = spendingAccountRowInfo)
  }
}
