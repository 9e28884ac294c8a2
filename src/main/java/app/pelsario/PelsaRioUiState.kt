/*
 * Holds one PelsaRioState, which defaults to LoadingState when none is passed.
 */
package app.pelsario

data class PelsaRioUiState(
  val pelsaRioState: PelsaRioState = PelsaRioState.LoadingState
)
