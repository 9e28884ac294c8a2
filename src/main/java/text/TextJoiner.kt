package text

/**
 * Joins a string and a value into one string, as Kotlin's string "+" does: a null on either
 * side is written as "null".
 */
object TextJoiner {
  @JvmStatic
  fun join(first: String?, second: Any?): String = first + second

  @JvmStatic
  fun concat(first: String?, second: Any?): String = first + second
}
