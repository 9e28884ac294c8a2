package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator

/**
 * Builds BlockscorePage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class BlockscorePageInjector(
  private val presenterFactory: BlockscorePresenter.BlockscorePresenterFactory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BlockscorePage(
      context, attributeSet, presenterFactory, refWatcher,
    )
}
