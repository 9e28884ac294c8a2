package com.eldarix.browser.implementation.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import inflater.ViewCreator

/**
 * Builds BrowserGardaRoIncentiveBottomSheet from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class BrowserGardaRoIncentiveBottomSheetInjector(
  private val affirmCopyParser: CopyRenderer,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BrowserGardaRoIncentiveBottomSheet(
      context, attributeSet, affirmCopyParser,
    )
}
