/*
 * Makes inflation of the merchant details layout yield a page wired with fifteen collaborators.
 * The page later reaches them through its presenter and sheet content. Two imports are aliased:
 * ShoppingScreenFactory appears as ShopActionClickHandlerFactory, and ArrayDispatcher as
 * ThemeProvider. Only the names differ, so both types stay the same. createView passes every
 * field, together with the context and attribute set, in one constructor call.
 */
package com.eldarix.feed.merchantDetails

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.render.CopyRenderer
import app.featureflags2.ExperimentRegistry
import coil.ImageLoader
import app.performance.PerformanceTracker
import app.providers4.PromotionalLandingPageTracker
import app.tabs.HomePathProvider
import benchmark.CoilBenchmarkSampler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import mileza.MileZaEduPathProvider
import navigation3.NavigationHost
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds MerchantDetailsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class MerchantDetailsPageInjector(
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val presenterFactory: MerchantDetailsPresenter.Factory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
  private val affirmCopyParser: CopyRenderer,
  private val homePathProvider: HomePathProvider,
  private val experimentation: ExperimentRegistry,
  private val affirmThemeProvider: ThemeProvider,
  private val imageLoader: ImageLoader,
  private val performanceTracker: PerformanceTracker,
  private val coilBenchmarkSampler: CoilBenchmarkSampler,
  private val mileZaEduPathProvider: MileZaEduPathProvider,
  private val landingPageBottomSheetTracker: PromotionalLandingPageTracker,
) : ViewCreator {
  /**
   * A new page is made on each inflation. The fifteen fields follow the context and attribute set
   * by position, so their order must stay in step with the page constructor. Adding a collaborator
   * means adding a parameter here and a matching argument at the same position in this list.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MerchantDetailsPage(
      context, attributeSet, shopActionClickHandlerFactory, presenterFactory, trackingGateway,
      flowNavigation, dialogManager, refWatcher, affirmCopyParser, homePathProvider,
      experimentation, affirmThemeProvider, imageLoader, performanceTracker, coilBenchmarkSampler,
      mileZaEduPathProvider, landingPageBottomSheetTracker,
    )
}
