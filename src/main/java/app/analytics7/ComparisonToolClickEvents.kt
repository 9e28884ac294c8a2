package app.analytics7

/** Constants for comparison tool click events. */
object ComparisonToolClickEvents {
  /**
   * Zero, matching defaultIndex in the other event objects.
   */
  const val defaultIndex = 0
}
