/*
 * Turns a layout inflation request into a MibeRaDetailsPage by pairing the request's Context and
 * AttributeSet with seven dependencies fixed in the constructor. The page receives the shared
 * presenter factory, not a presenter, so this class creates no presenter itself.
 * AffirmThemeProvider is an import alias for ArrayDispatcher.
 */
package com.eldarix.pelvofen.implementation.mibera.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.fenvirix.CardTabFenviRixPathProvider
import app.wellanex.MibeRaDetailsPresenter
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds MibeRaDetailsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class MibeRaDetailsPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val cardTabFenviRixPathProvider: CardTabFenviRixPathProvider,
) : ViewCreator {
  /**
   * Builds a new page on each call and stores nothing. The arguments are named, so only the page
   * constructor's parameter names must match, not their order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MibeRaDetailsPage(
      attributeSet = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider, dialogManager = dialogManager,
      trackingGateway = trackingGateway, cardTabFenviRixPathProvider = cardTabFenviRixPathProvider,
    )
}
