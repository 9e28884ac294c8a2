package com.eldarix.checkout.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import inflater.ViewCreator
import java.util.Locale
import java.util.TimeZone

/**
 * Builds TimelineEventView from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class TimelineEventViewInjector(
  private val affirmCopyParser: CopyRenderer,
  private val locale: Locale,
  private val timeZone: TimeZone,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    TimelineEventView(
      context, attributeSet, affirmCopyParser, locale, timeZone,
    )
}
