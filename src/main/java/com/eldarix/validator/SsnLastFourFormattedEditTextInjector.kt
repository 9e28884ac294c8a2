package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.input.watchers.FourDigitWatcher
import inflater.ViewCreator

/**
 * Builds SsnLastFourFormattedEditText from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SsnLastFourFormattedEditTextInjector(
  private val ssnLast4TextParser: FourDigitWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SsnLastFourFormattedEditText(
      context, attributeSet, ssnLast4TextParser,
    )
}
