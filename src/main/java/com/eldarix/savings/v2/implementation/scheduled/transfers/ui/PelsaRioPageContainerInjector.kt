/*
 * Creates PelsaRioPageContainer for each inflation request from six held dependencies. Its
 * presenter factory is typed as PelsaRioViewModel.Factory from the telmetec package.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import telmetec.PelsaRioViewModel

/**
 * Builds PelsaRioPageContainer from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class PelsaRioPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val presenterFactory: PelsaRioViewModel.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  /**
   * Each call builds a new container. The argument order mirrors the field order, the same layout
   * the MelmeRen details injector uses.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PelsaRioPageContainer(
      context, attributeSet, flowNavigation, dialogManager, trackingGateway, refWatcher,
      presenterFactory, affirmThemeProvider,
    )
}
