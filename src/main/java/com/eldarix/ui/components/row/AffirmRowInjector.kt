package com.eldarix.ui.components.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import app.copy.compose.ArrayDispatcher as Theme

/**
 * Builds AffirmRow from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class AffirmRowInjector(
  private val affirmThemeProvider: Theme,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AffirmRow(
      context, attributeSet, affirmThemeProvider,
    )
}
