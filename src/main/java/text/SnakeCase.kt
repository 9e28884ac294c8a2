/*
 * Converts text to snake_case with regex boundaries, lowercased in the root locale.
 */
package text

import java.util.Locale

object SnakeCase {

  private val upperBoundary = Regex("(?<=.)(?=\\p{Upper})")
  private val spaceBoundary = Regex("(?<=.)( )(?=[^_])")

  val String.toSnakeCase: String
    get() {
      val lower = upperBoundary.replace(this, "_")
      // "myValue Name" becomes "my_Value _Name" above; that space is kept here because an
      // underscore follows it, then dropped, giving "my_value_name".
      val replaced = spaceBoundary.replace(lower, "_").replace(" ", "")
      return replaced.lowercase(Locale.ROOT)
    }
}

/** The snake_case form of this string, as [SnakeCase.toSnakeCase] gives it. */
fun String.toSnakeCase(): String = with(SnakeCase) { this@toSnakeCase.toSnakeCase }
