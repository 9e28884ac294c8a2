package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import io.reactivex.rxjava3.core.Scheduler
import java.util.Locale

/**
 * Builds CountDownTimerView from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CountDownTimerViewInjector(
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val clock: datetime.Clock,
  private val locale: Locale,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CountDownTimerView(
      context, attributeSet, ioScheduler, uiScheduler, clock, locale,
    )
}
