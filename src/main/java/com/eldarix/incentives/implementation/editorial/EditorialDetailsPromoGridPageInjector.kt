/*
 * Holds the dependencies given to its constructor and passes them on to a new
 * EditorialDetailsPromoGridPage on each createView call. It keeps no other state and never changes
 * its fields.
 */
package com.eldarix.incentives.implementation.editorial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher
import datetime.Clock
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import inflater.ViewCreator
import navigation3.NavigationHost
import shopactions.ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as ThemeProvider
import tracking.TrackingGateway

/**
 * Builds EditorialDetailsPromoGridPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class EditorialDetailsPromoGridPageInjector(
  private val affirmThemeProvider: ThemeProvider,
  private val refWatcher: RefWatcher,
  private val presenterFactory: EditorialDetailsPresenter.EditorialDetailsPresenterFactory,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val homePathProvider: HomePathProvider,
  private val experimentation: Experimentation,
  private val clock: Clock,
) : ViewCreator {
  /**
   * After context and attribute set, the arguments go by position, in the order the page's
   * constructor takes them. ThemeProvider and Experimentation are import aliases for
   * ArrayDispatcher and ExperimentRegistry.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditorialDetailsPromoGridPage(
      context, attributeSet, affirmThemeProvider, refWatcher, presenterFactory, flowNavigation,
      dialogManager, trackingGateway, shopActionClickHandlerFactory, homePathProvider,
      experimentation, clock,
    )
}
