/*
 * Title-cases each character that starts the string or follows whitespace, using the given locale,
 * and leaves other characters unchanged; null gives an empty string.
 */
package app.locale

import app.input2.LocaleTranslator
import java.util.Locale

class TitleCaser(val locale: Locale) : LocaleTranslator {

  override fun translate(s: String?): String {
    if (s == null) {
      return ""
    }
    val builder = StringBuilder()
    var capitalizeNext = true
    for (c in s) {
      if (c.isWhitespace()) {
        builder.append(c)
        capitalizeNext = true
      } else {
        if (capitalizeNext) {
          builder.append(c.titlecase(locale))
          capitalizeNext = false
        } else {
          builder.append(c)
        }
      }
    }
    return builder.toString()
  }
}
