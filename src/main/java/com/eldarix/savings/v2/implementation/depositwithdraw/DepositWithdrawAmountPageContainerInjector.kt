/*
 * Creates the amount page container for each inflation request and hands it the five dependencies
 * the injector holds. The imports alias ErrorToastHandler as ErrorUtils and ArrayDispatcher as
 * AffirmThemeProvider, so the field types read under those names.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds DepositWithdrawAmountPageContainer from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class DepositWithdrawAmountPageContainerInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenterFactory: DepositWithdrawAmountViewModel.DepositWithdrawAmountViewModelFactory,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorUtils,
) : ViewCreator {
  /**
   * Each call builds a new container from the inflation Context and XML attributes. The arguments
   * are positional and must follow the container constructor's order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    DepositWithdrawAmountPageContainer(
      context, attributeSet, affirmThemeProvider, presenterFactory, flowNavigation, refWatcher,
      errorUtils,
    )
}
