/*
 * Holds what the income refresh success page needs, including money formatting, the locale and the
 * tab path factory, and passes it to each page the inflater creates. It keeps no other state, so
 * one instance serves every inflation.
 */
package com.eldarix.superapp.implementation.income

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.telretix.TabsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds IncomeRefreshSuccessPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class IncomeRefreshSuccessPageInjector(
  private val presenterFactory: IncomeRefreshSuccessPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val homePathProvider: TabsPathFactory,
  private val localeResolver: LocaleProvider,
  private val moneyFormatter: MoneyFormatter2,
) : ViewCreator {
  /**
   * Each call builds a new page from the same held instances. Context and attributeSet come first,
   * then the rest in the constructor's order, because the arguments bind by position.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IncomeRefreshSuccessPage(
      context, attributeSet, presenterFactory, refWatcher, flowNavigation, affirmThemeProvider,
      homePathProvider, localeResolver, moneyFormatter,
    )
}
