package zipcode

import android.text.InputType
import java.util.Locale

/**
 * How a postal code is typed and checked in the user's country: a five-digit ZIP code in the US,
 * a letter-digit postal code ("A1A 1A1") in Canada.
 */
class ZipCodeConfiguration(locale: Locale) {

  private val canadian = locale.country == Locale.CANADA.country

  /** The longest code the field takes; a Canadian code may hold its middle space. */
  val maxLength: Int = if (canadian) 7 else 5

  val inputType: Int =
    if (canadian) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    else InputType.TYPE_CLASS_NUMBER

  /** The pattern a whole, valid code matches. */
  fun regex(): String = if (canadian) "[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d" else "\\d{5}"
}
