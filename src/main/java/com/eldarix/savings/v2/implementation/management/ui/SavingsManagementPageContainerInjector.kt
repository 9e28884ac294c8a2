/*
 * Creates the savings management page container for each inflation request from five held
 * dependencies. These include a SavingsManagementPresenter.Factory and an analytics tracker but no
 * error handler.
 */
package com.eldarix.savings.v2.implementation.management.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import savings.injection.SavingsManagementPresenter

/**
 * Builds SavingsManagementPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsManagementPageContainerInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SavingsManagementPresenter.Factory,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Each call returns a new container, and all of them share the injector's instances. The tracker
   * comes last, after the leak watcher.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsManagementPageContainer(
      context, attributeSet, affirmThemeProvider, presenterFactory, flowNavigation, refWatcher,
      trackingGateway,
    )
}
