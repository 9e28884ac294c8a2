/*
 * Formats month-year input in place through a MonthYearFormatter built for the given locale. The
 * formatter gets the whole text and whether the last edit, noted in onTextChanged, removed
 * characters.
 */
package app.input.watchers

import android.text.Editable
import app.date.MonthYearFormatter
import text.digitsOf
import java.util.Date
import java.util.Locale

internal class DateWatcher(locale: Locale) : InputFormatter<Date?> {
  private val dateParser = MonthYearFormatter(locale)
  private var updating: Boolean = false
  private var deleting: Boolean = false

  override fun isValid(rawInput: CharSequence): Boolean = dateParser.isValid(rawInput)

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    deleting = before > count
  }

  override fun afterTextChanged(editable: Editable) {
    if (updating) return

    updating = true
    val formatted = dateParser.format(editable.toString(), deleting)
    editable.replace(0, editable.length, formatted)
    updating = false
  }

  /**
   * Parsing hands the formatter the digitsOf result rather than the raw text, unlike format, which
   * gets the text as shown.
   */
  override fun parse(sequence: CharSequence?): Date? =
    dateParser.parseDate(sequence.digitsOf(-1))

  override fun unformat(sequence: CharSequence?): String = sequence.digitsOf(-1)
}
