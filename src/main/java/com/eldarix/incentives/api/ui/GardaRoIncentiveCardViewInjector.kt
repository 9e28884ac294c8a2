package com.eldarix.incentives.api.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import inflater.ViewCreator

/**
 * Builds GardaRoIncentiveCardView from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class GardaRoIncentiveCardViewInjector(
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GardaRoIncentiveCardView(
      context, attributeSet, affirmThemeProvider,
    )
}
