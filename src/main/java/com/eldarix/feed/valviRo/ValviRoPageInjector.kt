package com.eldarix.feed.valviRo

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.feed.merchant.SearchLabelProvider
import app.telretix.TabsPathFactory
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import shopactions.ShopScreenFactory
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds ValviRoPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class ValviRoPageInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val searchHintTextProvider: SearchLabelProvider,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: ValviRoController.Factory,
  private val shopActionClickHandlerFactory: ShopScreenFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val homePathProvider: TabsPathFactory,
  private val experimentation: ExperimentRegistry,
  private val refWatcher: ReferenceWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ValviRoPage(
      context, attributeSet, affirmThemeProvider, searchHintTextProvider, flowNavigation,
      presenterFactory, shopActionClickHandlerFactory, trackingGateway, dialogManager,
      homePathProvider, experimentation, refWatcher,
    )
}
