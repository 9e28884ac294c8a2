/*
 * Lets the layout inflater build MagicMomentPage. Six dependencies are held in private read-only
 * fields, and each createView call passes them all into a new page; nothing is kept between calls.
 */
package com.eldarix.savings.implementation.magic.moment

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds MagicMomentPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class MagicMomentPageInjector(
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: MagicMomentPresenter.PresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  /**
   * Context and attributeSet come first, then the fields in the order they are declared; the page
   * constructor must take them in that order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MagicMomentPage(
      context, attributeSet, refWatcher, flowNavigation, dialogManager, trackingGateway,
      presenterFactory, affirmThemeProvider,
    )
}
