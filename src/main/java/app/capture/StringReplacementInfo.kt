package app.capture

/**
 * Data class holding a placeholder match within a string.
 *
 * @param position position within the string where the start of placeholder match is located
 * @param string placeholder string to replace
 */
data class StringReplacementInfo(
  val position: Int,
  val string: String
)
