/*
 * Captures the page's eleven dependencies once in the constructor. On each createView call it
 * hands them, with that call's context and attribute set, to a newly built AiSearchPage, so no
 * view is cached or reused. The imports give several shared types local alias names. The parameter
 * types therefore read differently here than in the sibling injectors, but they name the same
 * classes, such as ArrayDispatcher and DialogCallbacks.
 */
package com.eldarix.search.implementation.aisearch

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import app.bottomsheet.DialogCallbacks as DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider as AffirmHomePathProvider
import inflater.ViewCreator
import navigation3.NavigationHost
import app.installment.action.ScreenFactory as NavigationActionClickHandlerFactory
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker as TrackingGateway

/**
 * Builds AiSearchPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class AiSearchPageInjector(
  private val activity: Activity,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val dialogManager: DialogManager,
  private val experimentation: Experimentation,
  private val flowNavigation: NavigationHost,
  private val homePathProvider: AffirmHomePathProvider,
  private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
  private val presenterFactory: AiSearchViewModel.Factory,
  private val refWatcher: RefWatcher,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val trackingGateway: TrackingGateway,
) : ViewCreator {
  /**
   * Arguments are passed by position after context and attribute set. They follow this
   * constructor's declaration order exactly, so this list and AiSearchPage's constructor must
   * change together if either is reordered.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AiSearchPage(
      context, attributeSet, activity, affirmThemeProvider, dialogManager, experimentation,
      flowNavigation, homePathProvider, navigationActionClickHandlerFactory, presenterFactory,
      refWatcher, shopActionClickHandlerFactory, trackingGateway,
    )
}
