package com.eldarix.savings.v2.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SavingsTabPageV2 from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class SavingsTabPageV2Injector(
  private val presenter: SavingsTabPresenter,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsTabPageV2(
      context, attributeSet, presenter, refWatcher, flowNavigation, affirmThemeProvider,
    )
}
