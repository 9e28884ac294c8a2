package app.capture

/**
 * Data class used when multiple objects will be used for replacement between the start and end
 * position in the string.
 *
 * @param startPosition position within the string where the replacement begins
 * @param endPosition position within the string where the replacement ends
 * @param spans list of objects which will be used to replace the string between [startPosition] and
 *   [endPosition].
 */
data class SpanReplacementInfo<T>(
  val startPosition: Int,
  val endPosition: Int,
  val spans: List<T>
)
