/*
 * Pairs replacement text and optional spans with a {{name}} placeholder token.
 */
package app.capture

data class StyleStringReplacement<T>(val stringToReplace: String, val replacementString: String, val spans: List<T>?) {
  val placeholder: String = "{{$stringToReplace}}"
}
