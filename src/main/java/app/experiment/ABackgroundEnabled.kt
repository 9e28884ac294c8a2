package app.experiment

/**
 * The flat background of the shop's merchant editorial section (instead of its gradient). No
 * experiment source reaches the shop sections, so it stays off.
 */
object ABackgroundEnabled {
    fun isEnabled(): Boolean = false
}
