/*
 * Makes inflation of the Canadian merchant details layout produce a page from five collaborators.
 * The presenter factory type is imported by its nested name, and ArrayDispatcher is aliased as
 * ThemeProvider without changing its type.
 */
package com.eldarix.feed.merchantDetails.ca

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds MerchantDetailsCanadaPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class MerchantDetailsCanadaPageInjector(
  private val affirmThemeProvider: ThemeProvider,
  private val presenterFactory: MerchantDetailsCanadaPresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  /**
   * Each call builds a new page. The arguments are positional, so they must follow the
   * constructor's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MerchantDetailsCanadaPage(
      context, attributeSet, affirmThemeProvider, presenterFactory, dialogManager, trackingGateway,
      flowNavigation,
    )
}
