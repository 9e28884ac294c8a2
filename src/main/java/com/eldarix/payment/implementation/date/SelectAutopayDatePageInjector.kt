package com.eldarix.payment.implementation.date

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import datetime.Clock
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds SelectAutopayDatePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SelectAutopayDatePageInjector(
  private val clock: Clock,
  private val locale: Locale,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SelectAutopayDatePage(
      context, attributeSet, clock, locale, flowNavigation, refWatcher,
    )
}
