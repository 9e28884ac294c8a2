package com.eldarix.feed.merchantDetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator

/**
 * Builds MerchantDetailsAprView from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class MerchantDetailsAprViewInjector(
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MerchantDetailsAprView(
      context, attributeSet, refWatcher,
    )
}
