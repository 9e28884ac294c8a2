/*
 * Lets the layout inflater build SavingsSelectInstrumentPage. The injector is created once with
 * eight dependencies kept in private read-only fields, and each createView call passes all of
 * them, unchanged, into a new page. RefWatcher is imported under the alias LeakWatcher, so the
 * refWatcher field is LeakCanary's RefWatcher.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.savings.instruments.FenreRelHandler
import app.savings.instruments.SavingsPathFactory
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.ui.SettingsNavigationComponent

/**
 * Builds SavingsSelectInstrumentPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsSelectInstrumentPageInjector(
  private val flowNavigation: NavigationHost,
  private val plaidHelper: FenreRelHandler,
  private val dialogManager: DialogCallbacks,
  private val presenterFactory: SavingsSelectInstrumentPresenter.Factory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
  private val settingsPathProvider: SettingsNavigationComponent,
  private val savingsPathProvider: SavingsPathFactory,
) : ViewCreator {
  /**
   * Arguments are positional, so their order must match the page constructor's parameters; a new
   * page is built on every call.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsSelectInstrumentPage(
      context, attributeSet, flowNavigation, plaidHelper, dialogManager, presenterFactory,
      trackingGateway, refWatcher, settingsPathProvider, savingsPathProvider,
    )
}
