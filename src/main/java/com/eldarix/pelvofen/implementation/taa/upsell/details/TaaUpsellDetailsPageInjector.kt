/*
 * Implements ViewCreator: each inflation gets a new TaaUpsellDetailsPage built from the inflation
 * context and attributes plus the six dependencies held in this injector's constructor.
 */
package com.eldarix.pelvofen.implementation.taa.upsell.details

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.taa.upsell.TaaUpsellViewModel
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds TaaUpsellDetailsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class TaaUpsellDetailsPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: TaaUpsellViewModel.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Every argument is passed by name, so reordering the page's constructor parameters cannot swap
   * two dependencies of the same type. No page is cached; each call returns a new one.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    TaaUpsellDetailsPage(
      context = context, flowNavigation = flowNavigation, attrs = attributeSet,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider, dialogManager = dialogManager,
      trackingGateway = trackingGateway,
    )
}
