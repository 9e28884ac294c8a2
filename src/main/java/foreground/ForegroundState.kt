package foreground

/** Whether the root activity has been resumed, as it last reported. */
object ForegroundState {
  @Volatile var isForeground: Boolean = false
}
