package activation

/**
 * Outcome of activating an offer for the user: the server activated it, answered with another
 * state, or the call failed.
 */
sealed class ActivationState {
  data object Activated : ActivationState()

  data object NotActivated : ActivationState()

  data object Error : ActivationState()
}
