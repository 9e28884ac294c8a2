/*
 * Page view for a single savings transaction. Its path, presenter and currency are all created
 * lazily. The presenter's initializer touches path first, so the path is resolved from the Context
 * before presenterFactory.create() runs. List callbacks are routed to FlowHost's navigation.
 * Detach forces the presenter into existence, then hands the view to the leak watcher.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import navigation3.NavigationMode
import paths.PageOptions
import android.content.Context
import android.util.AttributeSet
import casing.CasingUtils
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.bottomsheet.DialogCallbacks
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.money.MoneyFormatter2
import navigation3.NavigationHost
import org.joda.money.CurrencyUnit
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import flow.PathResolver
import app.savings.binding.SavingsEmptyBinding
import analytics.events5.AnalyticsEvent2

class SavingsTransactionDetailsPage(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter2,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: SavingsTransactionDetailsPresenter.PresenterFactory,
    override val dialogManager: DialogCallbacks,
    val locale: Locale,
    private val casingUtils: CasingUtils,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: LeakWatcher
) : LoadingLayout(context, attrs),
    FlowHost,
    ErrorHost,
    ListView,
    ResponseCallbacks {

    /**
     * PathResolver looks up the path for this page's Context by its type, and the lookup is
     * delayed until first use.
     */
    private val path: SavingsTransactionDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
        PathResolver.pathOf<SavingsTransactionDetailsPath>(context)
    }
    private val presenter: SavingsTransactionDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // The path is resolved before the presenter is created.
        path
        presenterFactory.create()
    }
    /**
     * Joda Money derives the currency from the locale's country. Unlike the other lazies, this one
     * uses the default synchronized mode.
     */
    private val currency: CurrencyUnit by lazy { CurrencyUnit.of(locale) }

    private val binding: SavingsEmptyBinding by lazy(LazyThreadSafetyMode.NONE) {
        SavingsEmptyBinding.bind(this)
    }

    /**
     * Each path in the list is passed to FlowHost's navigatePath.
     */
    override fun showItems(list: List<PageOptions>) {
        navigatePath(list)
    }

    override fun showEmpty() {
        // The qualified super call selects FlowHost's implementation of this inherited member.
        super<FlowHost>.showEmpty()
    }

    override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
        super<FlowHost>.showItem(pageOptions, navigationMode)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter
        val shownEvent = AnalyticsEvent2.SAVINGS_TRANSACTION_DETAIL_SHOWN
        // The path carries no transaction, so the shown event cannot be built.
        throw NullPointerException()
    }

    override fun onDetachedFromWindow() {
        // The bare reference forces the lazy presenter to be created if it has not been created
        // yet.
        presenter
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
