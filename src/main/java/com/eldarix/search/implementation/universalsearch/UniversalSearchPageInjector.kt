/*
 * Holds twelve dependencies from its constructor and passes them, with the context and attribute
 * set of each inflation, to a newly built UniversalSearchPage. Nothing is kept between calls. The
 * hint-label provider handed over here is not read at injection time: UniversalSearchContent asks
 * the page's searchHintTextProvider for its label on every run, so the label can change after the
 * page exists.
 */
package com.eldarix.search.implementation.universalsearch

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.feed.merchant.SearchLabelProvider
import app.installment.action.ScreenFactory
import app.shopping.actions2.ShoppingScreenFactory
import com.squareup.leakcanary.RefWatcher
import app.tabs.HomePathProvider as DefaultHomePathProvider
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds UniversalSearchPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class UniversalSearchPageInjector(
  private val flowNavigation: NavigationHost,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val dialogManager: DialogCallbacks,
  private val presenterFactory: UniversalSearchPresenter.PresenterFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val homePathProvider: DefaultHomePathProvider,
  private val searchHintTextProvider: SearchLabelProvider,
  private val affirmThemeProvider: ArrayDispatcher,
  private val experimentation: ExperimentRegistry,
  private val activity: Activity,
) : ViewCreator {
  /**
   * The fields go in exactly the order they are declared above, with activity last. Because the
   * page takes them by position, a change to UniversalSearchPage's constructor order needs this
   * call changed to match.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    UniversalSearchPage(
      context, attributeSet, flowNavigation, shopActionClickHandlerFactory,
      navigationActionClickHandlerFactory, dialogManager, presenterFactory, trackingGateway,
      refWatcher, homePathProvider, searchHintTextProvider, affirmThemeProvider, experimentation,
      activity,
    )
}
