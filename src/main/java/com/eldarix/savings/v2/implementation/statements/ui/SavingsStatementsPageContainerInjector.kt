/*
 * Creates the savings statements page container for each inflation request from six held
 * dependencies, with StatementsPresenter.Factory as its presenter factory.
 */
package com.eldarix.savings.v2.implementation.statements.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SavingsStatementsPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsStatementsPageContainerInjector(
  private val presenterFactory: StatementsPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  /**
   * Here the presenter factory comes first, right after the Context and attributes, and navigation
   * comes last. This order must match the container constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsStatementsPageContainer(
      context, attributeSet, presenterFactory, affirmThemeProvider, refWatcher, errorUtils,
      dialogManager, flowNavigation,
    )
}
