package datetime

/**
 * Scales the app's waits (debounces, retry delays). A factor of 0, which the app passes, leaves
 * every time as it is; another factor multiplies it.
 */
class TimeMultiplier(private val factor: Int) {
  fun scale(value: Long): Long = if (factor == 0) value else value * factor
}
