/*
 * Keeps the page state in a Compose mutable state, so reads from composition are tracked and
 * writes trigger recomposition. The constructor accepts any VcnPageState, but each setter works
 * only while the state is VcnPageStateLoaded. Each one reads the current value, copies it with one
 * field changed and writes it back; for any other state it does nothing.
 */
package app.vcn.page

import androidx.compose.runtime.mutableStateOf

class VcnPageStateHolder(pageState: VcnPageState) {

  private val state = mutableStateOf(pageState)

  fun getPageState() = state.value

  /**
   * Only a loaded state can be written here, so a state that is not loaded can come only from the
   * constructor.
   */
  fun setPageState(pageState: VcnPageStateLoaded) {
    state.value = pageState
  }

  fun setShowEditOrCancelSheet(showEditOrCancelSheet: Boolean) {
    getPageState().also { state ->
      if (state is VcnPageStateLoaded) {
        setPageState(state.copy(showEditOrCancelSheet = showEditOrCancelSheet))
      }
    }
  }

  fun setLoanExpiresIn(remainingTime: String) {
    getPageState().also { state ->
      if (state is VcnPageStateLoaded) {
        setPageState(state.copy(loanExpiresIn = remainingTime))
      }
    }
  }

  fun setShowFaqSheet(showFaqSheet: Boolean) {
    getPageState().also { state ->
      if (state is VcnPageStateLoaded) {
        setPageState(state.copy(showFaqSheet = showFaqSheet))
      }
    }
  }

  fun setCardInWallet(isCardInWallet: Boolean) {
    getPageState().also { state ->
      if (state is VcnPageStateLoaded) {
        setPageState(state.copy(isCardInWallet = isCardInWallet))
      }
    }
  }

  fun setLoading(isLoading: Boolean) {
    getPageState().also { state ->
      if (state is VcnPageStateLoaded) {
        setPageState(state.copy(isLoading = isLoading))
      }
    }
  }

  fun setBackShown(backShown: Boolean) {
    getPageState().also { state ->
      if (state is VcnPageStateLoaded) {
        setPageState(state.copy(backShown = backShown))
      }
    }
  }
}
