package com.eldarix.validator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import zipcode.ZipCodeConfiguration

/**
 * Builds ZipCodeFormattedEditText from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ZipCodeFormattedEditTextInjector(
  private val zipCodeConfiguration: ZipCodeConfiguration,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ZipCodeFormattedEditText(
      context, attributeSet, zipCodeConfiguration,
    )
}
