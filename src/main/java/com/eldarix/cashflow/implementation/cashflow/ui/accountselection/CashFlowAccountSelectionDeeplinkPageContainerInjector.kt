package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds CashFlowAccountSelectionDeeplinkPageContainer from the root activity's dependencies when
 * its layout is inflated; every page built by one injector shares them.
 */
internal class CashFlowAccountSelectionDeeplinkPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenterFactory: AccountSelectionRouter.AccountSelectionRouterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CashFlowAccountSelectionDeeplinkPageContainer(
      context, attributeSet, flowNavigation, refWatcher, presenterFactory, affirmThemeProvider,
    )
}
