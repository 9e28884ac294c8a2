/*
 * Creates a LoanAmountPage each time the layout inflater asks this ViewCreator for one. It passes
 * the inflation context and attribute set, then nine dependencies held since construction. Nothing
 * is built or cached ahead of time, so every createView call returns a new page. All pages built
 * by one injector get the same dependency instances.
 */
package com.eldarix.checkout.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider as DefaultHomePathProvider
import inflater.ViewCreator
import checkout.flow.LoanAmountPresenter as LoanSubmitPresenter
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds LoanAmountPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class LoanAmountPageInjector(
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenterFactory: LoanAmountPresenter.Factory,
  private val loanSubmitPresenterFactory: LoanSubmitPresenter.LoanAmountPresenterFactory,
  private val errorUtils: ErrorUtils,
  private val homePathProvider: DefaultHomePathProvider,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val experimentation: Experimentation,
) : ViewCreator {
  /**
   * The arguments are positional, so their order has to follow LoanAmountPage's constructor
   * parameters. The two presenter factories have different types, LoanAmountPresenter.Factory and
   * the LoanAmountPresenterFactory nested in the aliased LoanSubmitPresenter.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoanAmountPage(
      context, attributeSet, refWatcher, affirmThemeProvider, presenterFactory,
      loanSubmitPresenterFactory, errorUtils, homePathProvider, flowNavigation, dialogManager,
      experimentation,
    )
}
