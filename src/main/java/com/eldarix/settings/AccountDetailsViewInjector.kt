package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.input2.InputValidator
import inflater.ViewCreator

/**
 * Builds AccountDetailsView from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AccountDetailsViewInjector(
  private val phoneNumberParser: InputValidator,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AccountDetailsView(
      context, attributeSet, phoneNumberParser,
    )
}
