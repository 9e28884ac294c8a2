/*
 * Implements ViewCreator for the savings account details page. Inflation provides the context and
 * attributes, and the injector adds seven held dependencies. Among them is a single
 * SavingsSelectCoordinator instance, not a factory, so every page built here receives that same
 * coordinator.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.money.MoneyFormatter
import app.savings.SavingsSelectCoordinator
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds SavingsAccountDetailsPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsAccountDetailsPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val moneyFormatter: MoneyFormatter,
  private val flowNavigation: NavigationHost,
  private val presenter: SavingsSelectCoordinator,
  private val dialogManager: DialogCallbacks,
  private val locale: Locale,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Arguments are positional, and their order differs from this class's field order; they must
   * follow SavingsAccountDetailsPage's constructor, and same-typed swaps would still compile.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsAccountDetailsPage(
      context, attributeSet, moneyFormatter, flowNavigation, presenter, trackingGateway,
      dialogManager, refWatcher, locale,
    )
}
