/*
 * Implements ViewCreator by keeping the income page's collaborators from construction and passing
 * them, with the inflater's context and attributes, to a new ProvideIncomeComposePage on each
 * call.
 */
package com.eldarix.guarantee.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds ProvideIncomeComposePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ProvideIncomeComposePageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: IncomeComposeStore.IncomeComposeStoreFactory,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Each call builds a new page and nothing is cached; the arguments are positional, so their
   * order must follow the page constructor's parameters.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ProvideIncomeComposePage(
      context, attributeSet, affirmThemeProvider, presenterFactory, refWatcher, flowNavigation,
      trackingGateway, experimentation,
    )
}
