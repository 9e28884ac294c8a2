/*
 * Creates the intro-to-money page container for each inflation request from six held dependencies.
 * IntroToMoneyWrapper renders a container of this type from its presenter's state.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds IntroToMoneyPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class IntroToMoneyPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenterFactory: IntroToMoneyViewModel.IntroToMoneyViewModelFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val errorUtils: ErrorToastHandler,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Navigation and the leak watcher come before the presenter factory and theme. The error handler
   * and tracker close the argument list.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IntroToMoneyPageContainer(
      context, attributeSet, flowNavigation, refWatcher, presenterFactory, affirmThemeProvider,
      errorUtils, trackingGateway,
    )
}
