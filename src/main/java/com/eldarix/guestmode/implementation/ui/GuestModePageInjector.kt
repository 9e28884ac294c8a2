/*
 * Implements ViewCreator. It keeps one GuestModeViewModel and the other guest page collaborators
 * and passes them, with the inflater's context and attributes, to each GuestModePage it creates.
 */
package com.eldarix.guestmode.implementation.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.guestmode.flow.GuestModeViewModel
import com.squareup.leakcanary.RefWatcher
import datetime.Clock
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds GuestModePage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class GuestModePageInjector(
  private val presenter: GuestModeViewModel,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val clock: Clock,
) : ViewCreator {
  /**
   * Every page this injector builds gets the same view model instance. A new page is built on each
   * call, with positional arguments in the constructor's order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GuestModePage(
      context, attributeSet, presenter, dialogManager, trackingGateway, flowNavigation, refWatcher,
      affirmThemeProvider, clock,
    )
}
