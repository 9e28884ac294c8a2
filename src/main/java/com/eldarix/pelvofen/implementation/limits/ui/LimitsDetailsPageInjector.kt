/*
 * Lets layout inflation build LimitsDetailsPage as a ViewCreator. It holds eight dependencies: the
 * LimitsDetailsDependencies.Factory, the RecentPendingTransactionsPathFactory and the
 * HowThisWorksPathProvider, plus navigation, theme, dialogs, tracking and the leak watcher. Every
 * page it builds gets the same instances.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.howthisworks.HowThisWorksPathProvider
import app.pelvofen.limits2.RecentPendingTransactionsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds LimitsDetailsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class LimitsDetailsPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: LimitsDetailsDependencies.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val recentPendingTransactionsPathProvider: RecentPendingTransactionsPathFactory,
  private val howThisWorksPathProvider: HowThisWorksPathProvider,
) : ViewCreator {
  /**
   * Arguments are named, so reordering the page constructor won't misroute them, and the attribute
   * set goes to attrs. Both path sources are passed under their held names.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LimitsDetailsPage(
      context = context, flowNavigation = flowNavigation, attrs = attributeSet,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider, dialogManager = dialogManager,
      trackingGateway = trackingGateway,
      recentPendingTransactionsPathProvider = recentPendingTransactionsPathProvider,
      howThisWorksPathProvider = howThisWorksPathProvider,
    )
}
