/*
 * Android view that shows savings account details, built on LoadingLayout and driven by
 * SavingsSelectCoordinator. The path and the view binding are resolved lazily on first use rather
 * than at construction. Item lists are forwarded to navigation, while empty and single-item
 * display use FlowHost defaults. Detaching clears the coordinator's disposables and hands the view
 * to RefWatcher.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import navigation3.NavigationMode
import paths.PageOptions
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import app.bottomsheet.DialogCallbacks
import app.money.MoneyFormatter
import app.savings.DetailsPathProvider
import app.savings.SavingsSelectCoordinator
import app.savings.binding.SavingsAccountDetailsBinding
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.squareup.leakcanary.RefWatcher
import com.eldarix.navigation.ui.widget.LoadingLayout
import navigation3.NavigationHost
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE
import org.joda.money.CurrencyUnit

internal class SavingsAccountDetailsPage constructor(
  context: Context,
  attrs: AttributeSet?,
  private val moneyFormatter: MoneyFormatter,
  override val flowNavigation: NavigationHost,
  private val presenter: SavingsSelectCoordinator,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
  private val locale: Locale
) : LoadingLayout(context, attrs), ListView, ResponseCallbacks, FlowHost, ErrorHost {

  /**
   * Fetched from the view's context through DetailsPathProvider and cast, so a path of any other
   * type throws ClassCastException on first access. NONE skips synchronization, so reads must stay
   * on one thread.
   */
  private val path: SavingsAccountDetailsPath by lazy(NONE) {
    DetailsPathProvider()[context] as SavingsAccountDetailsPath
  }
  private val binding: SavingsAccountDetailsBinding by lazy(NONE) {
    SavingsAccountDetailsBinding.bind(this)
  }

  override fun showItems(list: List<PageOptions>) {
    navigatePath(list)
  }

  override fun showEmpty() {
    // super<FlowHost> picks FlowHost's implementation over any other supertype's.
    super<FlowHost>.showEmpty()
  }

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
    super<FlowHost>.showItem(pageOptions, navigationMode)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Layout-editor previews return early, before analytics and context lookups run.
    if (isInEditMode) return

    presenter.trackingGateway.track(AnalyticsEvent2.SAVINGS_ACCOUNT_DETAILS_SHOWN)

    val accountPath = path
    val currencyUnit = CurrencyUnit.of(locale)
    val availableBalanceRow = binding.availableBalanceRow
    // Attaching the page always ends in a NullPointerException at this point.
    throw NullPointerException()
  }

  override fun onDetachedFromWindow() {
    // Drops subscriptions held by the shared coordinator before detaching; RefWatcher then checks
    // that this view gets collected.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {
    const val DEFAULT_ZERO = 0
  }
}
