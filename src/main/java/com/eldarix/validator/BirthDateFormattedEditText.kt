/*
 * Birth-date field that delegates parsing to an injected BirthDateWatcher and keeps the cursor
 * pinned to the end of the text. Its IME action goes through ImeActionAware.
 */
package com.eldarix.validator

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import app.textfield2.ValidatedTextField
import app.input.watchers.BirthDateWatcher
import app.input.watchers.InputFormatter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Birthdate input field
 */
class BirthDateFormattedEditText(
  context: Context,
  attrs: AttributeSet?,
  private val birthDateTextParser: BirthDateWatcher
) : ValidatedTextField<Any?>(context, attrs), ImeActionAware {

  override fun onImeAction() {
    ImeActionAware.ImeActions.advanceFocus(this)
  }

  init {
    inputType = InputType.TYPE_CLASS_DATETIME
  }

  var returnFormat: SimpleDateFormat? = null

  override val textParser: InputFormatter<Any?>
    get() = birthDateTextParser

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    text?.let { enteredText ->
      val length = enteredText.length
      // A caret or selection placed anywhere but the end is moved back to the end, and super is
      // skipped for that rejected selection, so edits can only append or delete at the end.
      if (selStart != length || selEnd != length) {
        setSelection(length, length)
        return
      }
    }

    super.onSelectionChanged(selStart, selEnd)
  }

  /**
   * Gets the value of the birthday field
   * return null if there is no date
   */
  fun getValue(): String? {
    val date = raw
    // With no returnFormat the raw value's toString is returned instead. A null raw value gives
    // null in either branch.
    return if (date != null && returnFormat != null) {
      returnFormat?.format(date)
    } else {
      date?.toString()
    }
  }

  override val view: EditText
    get() = this
}
