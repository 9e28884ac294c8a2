package com.eldarix.feed.merchantDetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import coil.ImageLoader
import app.performance.PerformanceTracker
import benchmark.CoilBenchmarkSampler
import inflater.ViewCreator

/**
 * Builds MDPOfferView from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class MDPOfferViewInjector(
  private val imageLoader: ImageLoader,
  private val performanceTracker: PerformanceTracker,
  private val coilBenchmarkSampler: CoilBenchmarkSampler,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MDPOfferView(
      context, attributeSet, imageLoader, performanceTracker, coilBenchmarkSampler,
    )
}
