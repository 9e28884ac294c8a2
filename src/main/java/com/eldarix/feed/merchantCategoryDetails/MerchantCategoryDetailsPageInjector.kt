/*
 * Holds five collaborators that every page from this injector shares. PageDisposables is built
 * fresh inside createView, so one page clearing its disposables on detach never touches another
 * page's subscriptions.
 */
package com.eldarix.feed.merchantCategoryDetails

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.merchant.category.PageDisposables
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds MerchantCategoryDetailsPage from the root activity's dependencies when its layout is
 * inflated, as app.merchant.category.MerchantCategoryDetailsViewFactory does; each page gets its
 * own PageDisposables.
 */
internal class MerchantCategoryDetailsPageInjector(
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Arguments are positional, with the new disposables holder in fourth place. The list must match
   * the page constructor's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MerchantCategoryDetailsPage(
      context, attributeSet, refWatcher, PageDisposables(), affirmThemeProvider, flowNavigation,
      dialogManager, trackingGateway,
    )
}
