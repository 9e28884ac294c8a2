/*
 * Month-and-year field whose DateWatcher, built from the given locale, parses the text into a
 * nullable Date. The IME action hides the keyboard or advances focus through ImeActionAware.
 */
package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import app.textfield2.ValidatedTextField
import app.input.watchers.DateWatcher
import app.input.watchers.InputFormatter
import java.util.Date
import java.util.Locale

class MonthYearFormattedEditText(
    context: Context,
    attrs: AttributeSet,
    locale: Locale
) : ValidatedTextField<Date?>(context, attrs), ImeActionAware {
  override fun onImeAction() {
    ImeActionAware.ImeActions.advanceFocus(this)
  }

  private val monthYearParser: DateWatcher = DateWatcher(locale)
  override val view: EditText
    get() = this

  override val textParser: InputFormatter<Date?>
    get() = monthYearParser

}
