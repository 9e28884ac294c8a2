/*
 * Keeps the root activity's dependencies for the income refresh page and hands them to each
 * IncomeRefreshPage the inflater asks for. The injector holds only these seven references and no
 * other state, so one instance can serve any number of inflations.
 */
package com.eldarix.superapp.implementation.income

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.input2.LocaleProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds IncomeRefreshPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class IncomeRefreshPageInjector(
  private val presenterFactory: IncomeRefreshPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val localeResolver: LocaleProvider,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Arguments are passed by position, so their order must follow IncomeRefreshPage's constructor
   * rather than the field order above, even though the two orders match here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IncomeRefreshPage(
      context, attributeSet, presenterFactory, refWatcher, flowNavigation, affirmThemeProvider,
      localeResolver, dialogManager, trackingGateway,
    )
}
