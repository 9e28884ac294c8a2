package com.eldarix.ui.components.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds AffirmCheckbox from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class AffirmCheckboxInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AffirmCheckbox(
      context, attributeSet, affirmThemeProvider,
    )
}
