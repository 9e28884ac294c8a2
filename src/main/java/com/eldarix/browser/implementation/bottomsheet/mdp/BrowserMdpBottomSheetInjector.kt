/*
 * Implements ViewCreator for BrowserMdpBottomSheet by holding nine dependencies and passing them
 * through. HomePathProvider is imported under the alias DefaultHomePathProvider, and the sheet
 * gets BrowserMdpPresenter.Factory and a ShoppingScreenFactory rather than built objects.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.featureflags2.ExperimentRegistry
import app.tabs.HomePathProvider as DefaultHomePathProvider
import app.shopping.actions2.ShoppingScreenFactory
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds BrowserMdpBottomSheet from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class BrowserMdpBottomSheetInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: BrowserMdpPresenter.Factory,
  private val affirmCopyParser: CopyRenderer,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val experimentation: ExperimentRegistry,
  private val dialogManager: DialogCallbacks,
  private val homePathProvider: DefaultHomePathProvider,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Each inflation returns a new sheet. The arguments are positional, context and attributeSet
   * first, so the field order here must follow BrowserMdpBottomSheet's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BrowserMdpBottomSheet(
      context, attributeSet, affirmThemeProvider, presenterFactory, affirmCopyParser,
      shopActionClickHandlerFactory, experimentation, dialogManager, homePathProvider,
      flowNavigation, trackingGateway,
    )
}
