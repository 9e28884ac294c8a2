package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.input.watchers.BirthDateWatcher
import inflater.ViewCreator

/**
 * Builds BirthDateFormattedEditText from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class BirthDateFormattedEditTextInjector(
  private val birthDateTextParser: BirthDateWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BirthDateFormattedEditText(
      context, attributeSet, birthDateTextParser,
    )
}
