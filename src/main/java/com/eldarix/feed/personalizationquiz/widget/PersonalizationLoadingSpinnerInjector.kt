package com.eldarix.feed.personalizationquiz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import coil.ImageLoader
import inflater.ViewCreator
import io.reactivex.rxjava3.core.Scheduler

/**
 * Builds PersonalizationLoadingSpinner from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PersonalizationLoadingSpinnerInjector(
  private val imageLoader: ImageLoader,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PersonalizationLoadingSpinner(
      context, attributeSet, imageLoader, ioScheduler, uiScheduler,
    )
}
