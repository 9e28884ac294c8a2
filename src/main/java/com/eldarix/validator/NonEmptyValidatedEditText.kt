/*
 * Text field that is valid whenever it holds any text. isValidEmail also requires that text to
 * match Android's email pattern.
 */
package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import textfield2.ValidatedEditText

class NonEmptyValidatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ValidatedEditText(context, attrs) {

  override fun isValid(): Boolean {
    return !text.isNullOrEmpty()
  }

  fun isValidEmail(): Boolean {
    return isValid() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
  }
}
