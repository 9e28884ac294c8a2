/*
 * Carries the ten dependencies of the end-of-loan congratulations page and gives the same
 * instances to each EndOfLoanCongratulationsPage that inflation creates. Among them are the
 * shopping and promotional-content factories, reached through aliased imports. The injector keeps
 * no state beyond these references.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.shopping.actions2.ShoppingScreenFactory
import app.loans.ui3.ShopSectionsModel as PromotionalContentHandler
import app.telretix.TabsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds EndOfLoanCongratulationsPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class EndOfLoanCongratulationsPageInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val homePathProvider: TabsPathFactory,
  private val experimentation: ExperimentRegistry,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val refWatcher: RefWatcher,
  private val presenterFactory: EndOfLoanCongratulationsPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val promotionalContentHandlerFactory: PromotionalContentHandler.Factory,
) : ViewCreator {
  /**
   * Values go by position in the constructor's order, which here equals the field order.
   * promotionalContentHandlerFactory is the Factory nested in the type imported as
   * PromotionalContentHandler, not a type of its own.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EndOfLoanCongratulationsPage(
      context, attributeSet, flowNavigation, dialogManager, homePathProvider, experimentation,
      confirmationPathProvider, refWatcher, presenterFactory, affirmThemeProvider,
      shopActionClickHandlerFactory, promotionalContentHandlerFactory,
    )
}
