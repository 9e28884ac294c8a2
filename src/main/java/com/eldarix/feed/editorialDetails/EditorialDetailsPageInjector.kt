/*
 * Constructs an EditorialDetailsPage for each inflation of its layout. It passes the inflation
 * context and attributes together with eleven dependencies captured once in the constructor.
 * Several imports are aliased, for example DialogCallbacks as DialogManager, ErrorToastHandler as
 * ErrorUtils, ExperimentRegistry as Experimentation and RefWatcher as LeakWatcher, so the
 * parameter types read under those local names.
 */
package com.eldarix.feed.editorialDetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.tabs.HomePathProvider
import app.bottomsheet.DialogCallbacks as DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import app.featureflags2.ExperimentRegistry as Experimentation
import inflater.ViewCreator
import app.providers4.PromotionalLandingPageTracker as LandingPageBottomSheetTracker
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import shopactions.ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds EditorialDetailsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class EditorialDetailsPageInjector(
  private val trackingGateway: TrackingGateway,
  private val dialogManager: DialogManager,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val presenterFactory: EditorialDetailsPresenter.PresenterFactory,
  private val refWatcher: LeakWatcher,
  private val flowNavigation: NavigationHost,
  private val errorUtils: ErrorUtils,
  private val homePathProvider: HomePathProvider,
  private val experimentation: Experimentation,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val landingPageBottomSheetTracker: LandingPageBottomSheetTracker,
) : ViewCreator {
  /**
   * The arguments are positional. trackingGateway here is tracking.TrackingGateway, not the
   * CombinedAnalyticsTracker taken by the other injectors.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditorialDetailsPage(
      context, attributeSet, trackingGateway, dialogManager, shopActionClickHandlerFactory,
      presenterFactory, refWatcher, flowNavigation, errorUtils, homePathProvider, experimentation,
      affirmThemeProvider, landingPageBottomSheetTracker,
    )
}
