package app.capture

import androidx.compose.ui.text.AnnotatedString

/** Converts a raw [String] to an annotated string with no formatting. */
fun String.toAnnotatedString(): AnnotatedString {
  val defaultCopy = AnnotatedString.Builder(0)
  defaultCopy.append(this)
  return defaultCopy.toAnnotatedString()
}
