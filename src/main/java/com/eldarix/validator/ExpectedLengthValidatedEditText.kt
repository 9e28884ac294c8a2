package com.eldarix.validator

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import app.resources8.StyleableIds
import textfield2.ValidatedEditText

/**
 * An EditText that is valid when the raw input length == the expectedLength. Can only add
 * characters up to expectedLength. Can be defined in xml with the custom attribute expectedLength
 */
class ExpectedLengthValidatedEditText : ValidatedEditText, ImeActionAware {
  private val expectedLength: Int

  /**
   * Code-built variant. The length filter caps input at expectedLength, and emoji compat is turned
   * off.
   */
  constructor(expectedLength: Int, context: Context) : super(context, null) {
    this.expectedLength = expectedLength
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(expectedLength))
    setEmojiCompatEnabled(false)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ExpectedLengthValidatedEditText, 0, 0)
    try {
      // The -1 default marks a missing xml attribute, which is rejected below.
      expectedLength = typedArray.getInt(StyleableIds.ExpectedLengthValidatedEditText_expectedLength, -1)
      if (expectedLength < 0) {
        throw IllegalArgumentException("Must specify an expected length for this type of input")
      }
      filters = arrayOf<InputFilter>(InputFilter.LengthFilter(expectedLength))
    } finally {
      // Recycled even when the missing-length exception is thrown.
      typedArray.recycle()
    }
  }

  override fun onImeAction() {
    ImeActionAware.ImeActions.advanceFocus(this)
  }

  override val view: EditText
    get() = this

  /**
   * Only an exact length is valid. For example, with expectedLength 4, "123" fails and "1234"
   * passes.
   */
  override fun isValid(): Boolean {
    return text?.length == expectedLength
  }
}
