package com.eldarix.navigation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import inflater.ViewCreator

/**
 * Builds BlockingView from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class BlockingViewInjector(
  private val affirmCopyParser: CopyRenderer,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BlockingView(
      context, attributeSet, affirmCopyParser, affirmThemeProvider,
    )
}
