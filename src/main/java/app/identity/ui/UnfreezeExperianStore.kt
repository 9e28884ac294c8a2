/*
 * Keeps the screen state in Compose snapshot state, so composables that read it recompose when it
 * changes. Each setter copies the current state with one field replaced and routes the result
 * through setState.
 */
package app.identity.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class UnfreezeExperianStore {

  private var currentState by mutableStateOf(UnfreezeExperianState())

  fun getState() = currentState

  fun clearLoadingState() {
    setState(getState().copy(loadingState = null))
  }

  fun setState(state: UnfreezeExperianState) {
    this.currentState = state
  }

  fun setLoadingState(loadingState: ExperianNavigation) {
    setState(getState().copy(loadingState = loadingState))
  }

  fun setShowError(showError: Boolean) {
    setState(getState().copy(showError = showError))
  }
}
