/*
 * Card-number field that parses through its own CardNumberWatcher into a String value. On the IME
 * action it hides the keyboard for DONE and otherwise moves focus down.
 */
package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import app.textfield2.ValidatedTextField
import app.input.watchers.CardNumberWatcher
import app.input.watchers.InputFormatter

class CardFormattedEditText(
  context: Context,
  attrs: AttributeSet
) : ValidatedTextField<String>(context, attrs), ImeActionAware {
  private val cardNumberParser = CardNumberWatcher()
  override val view: EditText
    get() = this

  override fun onImeAction() {
    ImeActionAware.ImeActions.advanceFocus(this)
  }

  override val textParser: InputFormatter<String>
    get() = cardNumberParser
}
