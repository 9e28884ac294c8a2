package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import inflater.ViewCreator

/**
 * Builds MessageTextView from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class MessageTextViewInjector(
  private val affirmCopyParser: CopyRenderer,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MessageTextView(
      context, attributeSet, affirmCopyParser,
    )
}
