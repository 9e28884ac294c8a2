/*
 * Implements ViewCreator for BrowserPostPurchasePromotionNavigationConfirmationBottomSheet by
 * holding nine dependencies and passing them on unchanged. The sheet receives
 * NavigationPresenterFactory and ScreenFactory rather than built presenters or handlers. It also
 * gets a TabsPathFactory for home paths and a StringResolver.
 */
package com.eldarix.browser.implementation.bottomsheet

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.core.StringResolver
import app.featureflags2.ExperimentRegistry
import app.installment.action.ScreenFactory
import app.telretix.TabsPathFactory
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds BrowserPostPurchasePromotionNavigationConfirmationBottomSheet from the root activity's
 * dependencies when its layout is inflated; every page built by one injector shares them.
 */
internal class BrowserPostPurchasePromotionNavigationConfirmationBottomSheetInjector(
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
  private val homePathProvider: TabsPathFactory,
  private val experimentation: ExperimentRegistry,
  private val affirmThemeProvider: ArrayDispatcher,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val presenterFactory: NavigationConfirmationPresenter.NavigationPresenterFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val stringGetter: StringResolver,
) : ViewCreator {
  /**
   * Each inflation builds a new sheet. Context and attributeSet come first, then all nine fields
   * positionally, so their order must follow the sheet's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BrowserPostPurchasePromotionNavigationConfirmationBottomSheet(
      context, attributeSet, dialogManager, flowNavigation, homePathProvider, experimentation,
      affirmThemeProvider, navigationActionClickHandlerFactory, presenterFactory, trackingGateway,
      stringGetter,
    )
}
