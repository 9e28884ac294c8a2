package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator

/**
 * Builds InstrumentDetailsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class InstrumentDetailsPageInjector(
  private val flowNavigation: navigation3.NavigationHost,
  private val factory: InstrumentDetailsPresenter.Factory,
  private val dialogManager: app.bottomsheet.DialogCallbacks,
  private val trackingGateway: analytics.CombinedAnalyticsTracker,
  private val casingUtils: app.input2.LocaleTranslator,
  private val refWatcher: com.squareup.leakcanary.RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    InstrumentDetailsPage(
      context, attributeSet, flowNavigation, factory, dialogManager, trackingGateway, casingUtils,
      refWatcher,
    )
}
