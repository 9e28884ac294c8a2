package com.eldarix.dialogutils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import inflater.ViewCreator

/**
 * Builds DialogView from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class DialogViewInjector(
  private val affirmCopyParser: CopyRenderer,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    DialogView(
      context, attributeSet, affirmCopyParser,
    )
}
