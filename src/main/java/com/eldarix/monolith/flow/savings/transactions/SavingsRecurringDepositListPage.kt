/*
 * Lists the current savings account's recurring deposits, or shows an illustrated empty message
 * when there are none. On attach the page binds to the presenter, titles the nav bar, and shows an
 * Add action only for an ACTIVE account; that action forwards taps to the presenter. Rows are
 * handed to DepositListAdapter along with the money formatter and the navigation host. On detach
 * the page unbinds the presenter and registers the view for leak watching.
 */
package com.eldarix.monolith.flow.savings.transactions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsAccount
import databinding.SavingsRecurringDepositListPageBinding
import dialogs.DialogManager
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher
import groundtruth.SavingsGroundTruth
import app.money.MoneyFormatter
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import res.DimenIds
import res.DrawableIds
import com.eldarix.central.R.string as StringRes
import savingsui.DepositListAdapter
import savingsui.DepositListPresenter
import textutils.DrawablePosition
import textutils.setDrawable
import tracking.TrackingGateway

@SuppressLint("ViewConstructor")
class SavingsRecurringDepositListPage(
  context: Context,
  attrs: AttributeSet?,
  private val savingsGroundTruth: SavingsGroundTruth,
  private val moneyFormatter: MoneyFormatter,
  override val flowNavigation: NavigationHost,
  private val presenter: DepositListPresenter,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
) :
  LoadingLayout(context, attrs),
  Navigable,
  DependencyHost,
  DepositListPresenter.View {

  /**
   * NONE skips locking because the binding is read only from UI-thread view callbacks.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsRecurringDepositListPageBinding.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
    binding.savingsBasicListInclude.navBar.setNavTitle(resources.getString(StringRes.savings_home_recurring_deposits))
    // Throws if there is no current account. The account is read once per attach, so the list
    // reflects its state at that moment.
    val savingsAccount = savingsGroundTruth.currentAccount()!!
    // For any other status, this code sets no action text or click handler on the nav bar.
    if (savingsAccount.status == SavingsAccount.SavingsAccountStatus.ACTIVE) {
      binding.savingsBasicListInclude.navBar.setActionButtonText("Add")
      binding.savingsBasicListInclude.navBar.setOnActionClick {
        presenter.onAddClicked()
      }
    }
    // An empty list hides the recycler and shows nullTextView instead, with the illustration drawn
    // above its text at the savings_null_asset_dimen size.
    if (savingsAccount.recurringDeposits.size > 0) {
      binding.savingsBasicListInclude.recyclerView.layoutManager = LinearLayoutManager(context)
      binding.savingsBasicListInclude.recyclerView.adapter = DepositListAdapter(savingsAccount.recurringDeposits, moneyFormatter, flowNavigation)
    } else {
      binding.savingsBasicListInclude.recyclerView.visibility = View.GONE
      binding.savingsBasicListInclude.nullTextView.visibility = View.VISIBLE
      binding.savingsBasicListInclude.nullTextView.setDrawable(
        drawableRes = DrawableIds.illustration_savings_empty_recurring,
        sizeRes = DimenIds.savings_null_asset_dimen,
        position = DrawablePosition.Top
      )
      binding.savingsBasicListInclude.nullTextView.text = context.getString(StringRes.savings_recurring_transaction_list_null_title)
    }
  }

  override fun onDetachedFromWindow() {
    // Uses the same teardown order as the details page: presenter first, then the leak watch, then
    // super.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
