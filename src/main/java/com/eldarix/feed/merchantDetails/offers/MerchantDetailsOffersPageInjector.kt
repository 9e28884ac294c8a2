/*
 * Makes inflation of the merchant offers layout produce a page wired with eleven collaborators.
 * These include a presenter factory in place of a presenter, the image loader, and the performance
 * and image-loading benchmark samplers. createView hands all of them unchanged, after the context
 * and attribute set, to the page constructor in a single call.
 */
package com.eldarix.feed.merchantDetails.offers

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import coil.ImageLoader
import app.performance.PerformanceTracker
import app.shopping.actions2.ShoppingScreenFactory
import app.tabs.HomePathProvider
import benchmark.CoilBenchmarkSampler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds MerchantDetailsOffersPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class MerchantDetailsOffersPageInjector(
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val presenterFactory: MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
  private val homePathProvider: HomePathProvider,
  private val experimentation: ExperimentRegistry,
  private val imageLoader: ImageLoader,
  private val performanceTracker: PerformanceTracker,
  private val coilBenchmarkSampler: CoilBenchmarkSampler,
) : ViewCreator {
  /**
   * A separate page is built per inflation. Since the eleven fields are passed by position, their
   * order here must match the page constructor exactly, or same-typed collaborators could be
   * swapped without a compile error.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MerchantDetailsOffersPage(
      context, attributeSet, shopActionClickHandlerFactory, presenterFactory, trackingGateway,
      flowNavigation, dialogManager, refWatcher, homePathProvider, experimentation, imageLoader,
      performanceTracker, coilBenchmarkSampler,
    )
}
