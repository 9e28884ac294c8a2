package app.capture

class DelayedSeenCallback(
  private val enabled: Boolean,
  private val onSeen: () -> Unit,
  private val isVisibleState: androidx.compose.runtime.MutableState<Boolean>,
  private val seenState: androidx.compose.runtime.MutableState<Boolean>
) {
  /** Marks the element seen after one second as long as it was visible and not seen yet. */
  suspend fun markSeenAfterDelay() {
    if (!enabled || !isVisibleState.value || seenState.value) {
      return
    }

    // Visibility and seen state are read only before this one-second wait, not after it.
    kotlinx.coroutines.delay(1000L)
    seenState.value = true
    onSeen()
  }
}
