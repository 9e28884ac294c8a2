package com.eldarix.savings.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.savings.instruments.SavingsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SavingsSelectDayOfWeekPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsSelectDayOfWeekPageInjector(
  private val flowNavigation: NavigationHost,
  private val savingsPathProvider: SavingsPathFactory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsSelectDayOfWeekPage(
      context, attributeSet, flowNavigation, refWatcher, savingsPathProvider,
    )
}
