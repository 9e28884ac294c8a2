package app.pelvofen.callbacks

import androidx.compose.runtime.MutableState
import app.state.StateFactory

public class CardManagementStateHolder {
  private val mutableState: MutableState<CardManagementState> = StateFactory.mutableState<CardManagementState>(CardManagementState())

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
