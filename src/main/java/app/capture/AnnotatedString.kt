package app.capture

/** Converts a raw [String] to an annotated string with no formatting. */
fun String.toAnnotatedString(): t1.b_2 {
  val defaultCopy = t1.b_2.a_2(0)
  defaultCopy.b(this)
  return defaultCopy.i()
}
