/*
 * Lets layout inflation build FullScreenTakeoverPage as a ViewCreator. It holds eight
 * dependencies, among them an ExperimentRegistry and a VcnApiHelper, and passes the same instances
 * to every page it creates, without checking or changing them.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import vcn.VcnApiHelper

/**
 * Builds FullScreenTakeoverPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class FullScreenTakeoverPageInjector(
  private val presenterFactory: FullScreenTakeoverPresenter.PresenterFactory,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: LeakWatcher,
  private val vcnApiHelper: VcnApiHelper,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Arguments are positional, so this list must follow the page constructor's parameter order. A
   * swap between parameters of compatible types would not be caught by the compiler.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    FullScreenTakeoverPage(
      context, attributeSet, presenterFactory, flowNavigation, dialogManager, trackingGateway,
      affirmThemeProvider, refWatcher, vcnApiHelper, experimentation,
    )
}
