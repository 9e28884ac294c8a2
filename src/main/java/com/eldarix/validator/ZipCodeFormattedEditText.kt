/*
 * ZIP code field driven entirely by an injected ZipCodeConfiguration. Its maxLength caps input
 * through a length filter, its inputType picks the keyboard, and isValid requires the whole text
 * to match its regex.
 */
package com.eldarix.validator

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import textfield2.ValidatedEditText
import zipcode.ZipCodeConfiguration

class ZipCodeFormattedEditText(
  context: Context,
  attrs: AttributeSet,
  private val zipCodeConfiguration: ZipCodeConfiguration
) : ValidatedEditText(context, attrs), ImeActionAware {

  init {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(zipCodeConfiguration.maxLength))
    inputType = zipCodeConfiguration.inputType
  }

  override fun isValid(): Boolean {
    return "$text".matches(Regex(zipCodeConfiguration.regex()))
  }

  override val view: EditText
    get() = this

  override fun onImeAction() {
    ImeActionAware.ImeActions.advanceFocus(this)
  }
}
