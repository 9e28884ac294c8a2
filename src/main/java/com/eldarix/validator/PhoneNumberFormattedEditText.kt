/*
 * Open phone-number field with an injected pattern watcher as its parser. getValue casts the
 * parsed raw value to a nullable String.
 */
package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import app.textfield2.ValidatedTextField
import app.input.watchers.PatternWatcher

open class PhoneNumberFormattedEditText(
  context: Context,
  attrs: AttributeSet?,
  override val textParser: PatternWatcher
) : ValidatedTextField<Any?>(context, attrs) {

  fun getValue(): String? {
    return raw as String?
  }
}
