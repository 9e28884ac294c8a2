package app.loading

/**
 * A state holder that updates [state] and notifies the [transitionCallback] whenever the next state is non equal
 * to the existing state.
 */
class StateHolder<SM>(initialState: SM, private val transitionCallback: StateChangeListener<SM>) {
  var state: SM = initialState
    private set

  fun updateState(lamda: SM.() -> SM) {
    // Kept so the callback gets old and new states; equal results skip notification.
    val existingState = state
    state = lamda(state)

    if (existingState != state) {
      transitionCallback.onStateChanged(existingState, state)
    }
  }
}
