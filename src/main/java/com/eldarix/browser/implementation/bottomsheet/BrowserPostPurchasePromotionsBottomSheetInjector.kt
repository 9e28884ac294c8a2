/*
 * Implements ViewCreator for BrowserPostPurchasePromotionsBottomSheet by holding nine dependencies
 * and forwarding them. These include PostPurchasePromotionsPresenter.Factory, the
 * LandingPageService and a HomePathProvider. Every sheet built by one injector receives the same
 * instances.
 */
package com.eldarix.browser.implementation.bottomsheet

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.installment.action.ScreenFactory
import app.landing.service.LandingPageService
import app.tabs.HomePathProvider
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds BrowserPostPurchasePromotionsBottomSheet from the root activity's dependencies when its
 * layout is inflated; every page built by one injector shares them.
 */
internal class BrowserPostPurchasePromotionsBottomSheetInjector(
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val presenterFactory: PostPurchasePromotionsPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
  private val homePathProvider: HomePathProvider,
  private val experimentation: ExperimentRegistry,
  private val promotionsPlatform: LandingPageService,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * A new sheet per inflation, built from context and attributeSet followed by the fields in
   * declared order. The call is positional, so this order must match the sheet's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BrowserPostPurchasePromotionsBottomSheet(
      context, attributeSet, navigationActionClickHandlerFactory, presenterFactory,
      affirmThemeProvider, dialogManager, flowNavigation, homePathProvider, experimentation,
      promotionsPlatform, trackingGateway,
    )
}
