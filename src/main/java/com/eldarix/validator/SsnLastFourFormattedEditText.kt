/*
 * Four-digit field parsed by an injected FourDigitWatcher into a String. The IME action hides the
 * keyboard for DONE and otherwise moves focus down.
 */
package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import app.textfield2.ValidatedTextField
import app.input.watchers.FourDigitWatcher
import app.input.watchers.InputFormatter

class SsnLastFourFormattedEditText(
  context: Context,
  attrs: AttributeSet,
  private val ssnLast4TextParser: FourDigitWatcher
) : ValidatedTextField<String>(context, attrs), ImeActionAware {
  override val view: EditText
    get() = this

  override fun onImeAction() {
    ImeActionAware.ImeActions.advanceFocus(this)
  }

  override val textParser: InputFormatter<String>
    get() = ssnLast4TextParser
}
