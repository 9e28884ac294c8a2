/*
 * Implements ViewCreator by keeping the detail page's collaborators and passing them, with the
 * inflater's context and attributes, to a new GardaRoDetailPage on each call. These collaborators
 * include the presenter factory, the shopping screen factory, the home path provider and the
 * experiment registry. TrackingListener is an import alias for CombinedAnalyticsTracker.
 */
package com.eldarix.incentives.implementation

import analytics.CombinedAnalyticsTracker as TrackingListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.shopping.actions2.ShoppingScreenFactory
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds GardaRoDetailPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class GardaRoDetailPageInjector(
  private val presenterFactory: GardaRoDetailPresenter.GardaRoDetailPresenterFactory,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: TrackingListener,
  private val refWatcher: RefWatcher,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val homePathProvider: HomePathProvider,
  private val experimentation: ExperimentRegistry,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  /**
   * Nothing is cached, and a new page is built on each call. The nine collaborators follow the
   * context and attribute set positionally, in GardaRoDetailPage's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GardaRoDetailPage(
      context, attributeSet, presenterFactory, flowNavigation, dialogManager, trackingGateway,
      refWatcher, shopActionClickHandlerFactory, homePathProvider, experimentation,
      affirmThemeProvider,
    )
}
