package com.eldarix.superapp.implementation.ca

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds IADorleNexPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class IADorleNexPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: HomePresenter.HomePresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IADorleNexPage(
      context, attributeSet, affirmThemeProvider, presenterFactory, dialogManager, trackingGateway,
      flowNavigation,
    )
}
