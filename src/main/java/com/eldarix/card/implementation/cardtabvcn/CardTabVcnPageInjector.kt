package com.eldarix.card.implementation.cardtabvcn

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.cardtab2.CardTabImplementationVcnPagePresenter as VcnEditPresenter
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import app.performance.PerformanceTracker
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds CardTabVcnPage from the root activity's dependencies when its layout is inflated; each
 * page gets its own presenter (the page disposes it on detach), the rest are shared.
 */
internal class CardTabVcnPageInjector(
  private val errorUtils: ErrorToastHandler,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val presenter: () -> VcnEditPresenter,
  private val affirmThemeProvider: ArrayDispatcher,
  private val performanceTracker: PerformanceTracker,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardTabVcnPage(
      context, attributeSet, errorUtils, flowNavigation, dialogManager, trackingGateway,
      refWatcher, presenter(), affirmThemeProvider, performanceTracker,
    )
}
