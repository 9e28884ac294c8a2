package app.textfield

import app.date.MonthYearFormatter

/**
 * An adapter class that adapts a [MonthYearFormatter] to a (String, Boolean) -> String transform.
 */
class FormatterAdapter(private val formatter: MonthYearFormatter) :
  (String, Boolean) -> String {
  override fun invoke(
    input: String,
    isDeletion: Boolean
  ): String {
    // Forwards isDeletion unchanged so the formatter can tell typing from backspace.
    return formatter.format(input, isDeletion)
  }
}
