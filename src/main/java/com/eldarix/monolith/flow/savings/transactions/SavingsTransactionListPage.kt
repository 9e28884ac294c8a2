/*
 * Shows a savings account's transactions as a list page. Attaching to the window binds the
 * presenter, sets the toolbar title and fills a vertical list from the settled and pending
 * transactions carried by the path resolved from the view's context. Detaching unbinds the
 * presenter and hands the view to the leak watcher. Tapping a row opens that transaction's details
 * page on top of this one.
 */
package com.eldarix.monolith.flow.savings.transactions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsTransaction
import databinding.ListBinding
import dialogs.DialogManager
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import id.Fastly
import app.money.MoneyFormatter
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.string as StringRes
import savings.ListPresenter
import savings.transactions.TransactionListAdapter
import com.squareup.picasso.Picasso
import tracking.TrackingGateway
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * The view takes injected collaborators instead of the standard view constructors, which is why
 * the constructor lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class SavingsTransactionListPage(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter,
    private val locale: Locale,
    override val flowNavigation: NavigationHost,
    private val presenter: ListPresenter,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
    private val picasso: Picasso,
    private val fastly: Fastly
) : LoadingLayout(context, attrs), Navigable, DependencyHost, TransactionListAdapter.AdapterListener, ListPresenter.ListView {

  /**
   * Resolved on first read. The cast throws if the context carries a different path type. NONE
   * means no locking, so reads stay on the UI thread.
   */
  private val path: SavingsTransactionListPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as SavingsTransactionListPath
  }

  /**
   * Binds to children already inflated into this view, so it must not be read before inflation.
   */
  private val binding: ListBinding by lazy(LazyThreadSafetyMode.NONE) {
    ListBinding.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Attached before the list is built and paired with detach() in onDetachedFromWindow.
    presenter.attach(this)

    binding.content.toolbar.setNavTitle(resources.getString(StringRes.savings_transaction_list_title))

    binding.content.recyclerView.layoutManager = LinearLayoutManager(context)
    // A fresh adapter is built on every attach. Settled transactions are passed before pending
    // ones.
    binding.content.recyclerView.adapter = TransactionListAdapter(
        path.transactions,
        path.pendingTransactions,
        this,
        moneyFormatter,
        locale,
        picasso,
        fastly,
    )
  }

  override fun onDetachedFromWindow() {
    presenter.detach()
    // Watched after detaching, so the page is reported if it is still held once it has left the
    // window.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  // region AdapterListener

  override fun onTransactionSelected(transaction: SavingsTransaction) {
    // APPEND leaves this list beneath the details page, so going back returns here.
    navigateTo(SavingsTransactionDetailsPath(transaction), NavigationEvent.APPEND)
  }

  // endregion

}
