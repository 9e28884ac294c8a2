/*
 * Implements ViewCreator for VcnDisplayPage. It keeps the nine collaborators that the constructor
 * needs beyond Context and AttributeSet, and passes them on each createView call. RefWatcher is
 * imported under the alias LeakWatcher.
 */
package com.eldarix.virtualcard.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import app.performance.PerformanceTracker
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds VcnDisplayPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class VcnDisplayPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val errorUtils: ErrorToastHandler,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: VirtualCardPresenter.PresenterFactory,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
  private val performanceTracker: PerformanceTracker,
) : ViewCreator {
  /**
   * In this positional call the theme provider comes first, unlike in the education page
   * injectors. The order must therefore be checked against VcnDisplayPage's constructor rather
   * than copied from a sibling injector. Every call builds a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VcnDisplayPage(
      context, attributeSet, affirmThemeProvider, errorUtils, flowNavigation, presenterFactory,
      confirmationPathProvider, dialogManager, trackingGateway, refWatcher, performanceTracker,
    )
}
