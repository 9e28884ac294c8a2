package com.eldarix.cashflow.implementation.cashflow.ui.celebration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds CashflowCelebrationPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class CashflowCelebrationPageContainerInjector(
  private val presenterFactory: CashflowCelebrationPresenter.CashflowCelebrationPresenterFactory,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val homePathProvider: HomePathProvider,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CashflowCelebrationPageContainer(
      context, attributeSet, presenterFactory, refWatcher, flowNavigation, affirmThemeProvider,
      homePathProvider,
    )
}
