package com.eldarix.ui.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import inflater.ViewCreator

/**
 * Builds AffirmButton from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class AffirmButtonInjector(
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AffirmButton(
      context, attributeSet, affirmThemeProvider,
    )
}
