/*
 * Creates MelmeRenDetailsPageContainer for each inflation request from six held dependencies:
 * navigation, dialog callbacks, an analytics tracker, a leak watcher, a presenter factory and the
 * theme.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds MelmeRenDetailsPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class MelmeRenDetailsPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val presenterFactory: MelmeRenDetailsViewModel.PresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  /**
   * Arguments follow the injector's own field order, which matches this container's constructor.
   * The presenter factory and theme come last.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MelmeRenDetailsPageContainer(
      context, attributeSet, flowNavigation, dialogManager, trackingGateway, refWatcher,
      presenterFactory, affirmThemeProvider,
    )
}
