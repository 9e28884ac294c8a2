/*
 * Lets layout inflation build AddIncomePage as a ViewCreator. It holds seven dependencies,
 * including the AddIncomeViewModelFactory under the name presenterFactory and a LocaleProvider
 * under the name localeResolver, and hands the same instances to every page.
 */
package com.eldarix.pelvofen.implementation.income.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.income.addincome.AddIncomeViewModel.AddIncomeViewModelFactory
import app.input2.LocaleProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds AddIncomePage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class AddIncomePageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: AddIncomeViewModelFactory,
  private val refWatcher: RefWatcher,
  private val localeResolver: LocaleProvider,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Arguments are named, so their order need not match the constructor, and the attribute set goes
   * to the page's attrs parameter. Each call builds a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AddIncomePage(
      context = context, flowNavigation = flowNavigation, attrs = attributeSet,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      localeResolver = localeResolver, affirmThemeProvider = affirmThemeProvider,
      dialogManager = dialogManager, trackingGateway = trackingGateway,
    )
}
