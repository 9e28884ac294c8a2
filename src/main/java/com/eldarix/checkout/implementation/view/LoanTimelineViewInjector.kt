package com.eldarix.checkout.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer as AffirmCopyParser
import inflater.ViewCreator

/**
 * Builds LoanTimelineView from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class LoanTimelineViewInjector(
  private val affirmCopyParser: AffirmCopyParser,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoanTimelineView(
      context, attributeSet, affirmCopyParser,
    )
}
