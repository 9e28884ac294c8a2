/*
 * Wraps a string in double quotes, so abc becomes "abc".
 */
package di.providers

class QuoteStringFunction : (String) -> CharSequence {
  override fun invoke(it: String): CharSequence = "\"${it}\""
}
