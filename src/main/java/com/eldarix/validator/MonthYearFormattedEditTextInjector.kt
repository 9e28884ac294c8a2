package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import java.util.Locale

/**
 * Builds MonthYearFormattedEditText from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class MonthYearFormattedEditTextInjector(
  private val locale: Locale,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MonthYearFormattedEditText(
      context, attributeSet, locale,
    )
}
