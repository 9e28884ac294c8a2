package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.input.watchers.PatternWatcher
import inflater.ViewCreator

/**
 * Builds PhoneNumberFormattedEditText from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PhoneNumberFormattedEditTextInjector(
  private val textParser: PatternWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PhoneNumberFormattedEditText(
      context, attributeSet, textParser,
    )
}
