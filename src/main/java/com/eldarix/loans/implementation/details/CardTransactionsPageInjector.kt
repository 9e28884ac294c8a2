package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator

/**
 * Builds CardTransactionsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CardTransactionsPageInjector(
  private val affirmCopyParser: CopyRenderer,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardTransactionsPage(
      context, attributeSet, affirmCopyParser, refWatcher,
    )
}
