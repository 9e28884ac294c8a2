/*
 * Stores six dependencies and hands them to a fresh GardaRoOffersPage on each createView call,
 * changing none of them.
 */
package com.eldarix.incentives.implementation.offers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import dialogs.DialogManager
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds GardaRoOffersPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class GardaRoOffersPageInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val presenterFactory: GardaRoOffersPresenter.Factory,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  /**
   * Arguments go by position after context and attribute set. LeakWatcher and AffirmThemeProvider
   * are import aliases for RefWatcher and ArrayDispatcher.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GardaRoOffersPage(
      context, attributeSet, flowNavigation, dialogManager, trackingGateway, presenterFactory,
      affirmThemeProvider, refWatcher,
    )
}
