/*
 * Shows the savings account's activity as a paged list. On attach it registers with the presenter,
 * logs the shown event, and wires a fresh adapter and a PagingScrollListener onto the recycler. It
 * then fetches activity on the IO scheduler and delivers the result on the UI scheduler to
 * presenter.onActivityLoaded. Loading is shown while the fetch is subscribed and hidden when it
 * ends. Detach disposes the fetch, removes the scroll listeners and passes the view to the leak
 * watcher.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import navigation3.NavigationMode
import paths.PageOptions
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.bottomsheet.DialogCallbacks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loans.paths.LoanPathFactory
import app.money.MoneyFormatter2
import navigation3.NavigationHost
import app.network.result.ApiResult
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.animation.draw.PagingScrollListener
import app.savings.binding.SavingsTransactionListPageBinding
import app.savings.instruments.CallbackPathFactory
import app.savings.StringResources
import savings.transactions.HideLoadingAction
import savings.transactions.ShowLoadingConsumer
import savings.transactions.TransactionListAdapter
import savings.transactions.TransactionsPresenter
import analytics.events5.AnalyticsEvent2

class SavingsTransactionListPage(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter2,
    private val locale: Locale,
    override val flowNavigation: NavigationHost,
    val presenter: TransactionsPresenter,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: LeakWatcher,
    val transactionDetailsPathProvider: CallbackPathFactory,
    val loanPathProvider: LoanPathFactory
) : LoadingLayout(context, attrs),
    FlowHost,
    ErrorHost,
    ListView,
    ResponseCallbacks {

    /**
     * Assigned on every attach; reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TransactionListAdapter
    private val binding: SavingsTransactionListPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        SavingsTransactionListPageBinding.bind(this)
    }

    override fun showItems(list: List<PageOptions>) {
        navigatePath(list)
    }

    override fun showEmpty() {
        super<FlowHost>.showEmpty()
    }

    override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
        super<FlowHost>.showItem(pageOptions, navigationMode)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.page = this
        presenter.trackingGateway.track(AnalyticsEvent2.SAVINGS_TRANSACTIONS_LIST_SHOWN)
        // Each attach builds a new adapter that receives this page along with the formatter and
        // locale.
        adapter = TransactionListAdapter(this, moneyFormatter, locale)
        val layoutManager = LinearLayoutManager(context)
        binding.content.apply {
            navBar.setNavTitle(resources.getString(StringResources.savings_transaction_list_title))
            transactionList.layoutManager = layoutManager
            transactionList.adapter = adapter
            // Inside apply, this refers to the content binding, so the page is passed explicitly
            // as this@SavingsTransactionListPage.
            transactionList.addOnScrollListener(
                PagingScrollListener(
                    layoutManager,
                    this@SavingsTransactionListPage
                )
            )
        }
        // doOnSubscribe shows loading as the fetch starts, and doFinally hides it after success,
        // error or disposal.
        val single = presenter.savingsGateway.getSavingsActivity()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ShowLoadingConsumer(presenter))
            .doFinally(HideLoadingAction(presenter))
        // A failure shows the page's network error. The subscription is kept in
        // presenter.disposables so detach can end it.
        presenter.disposables += single.subscribeBy(
            onError = { showNoInternetError(ApiResult.NetworkError(it)) },
            onSuccess = { presenter.onActivityLoaded(it) })
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        // Every attach adds another scroll listener, so removing them here stops a re-attached
        // page from stacking duplicate paging listeners.
        binding.content.transactionList.clearOnScrollListeners()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
