/*
 * Shows the details of one recurring deposit, taken from the navigation path, as five label/value
 * rows, and lets the user cancel the deposit after a confirmation dialog. On attach the page binds
 * to the presenter, builds the rows from the deposit and the current savings account, and wires
 * the cancel button. On detach it unbinds and registers itself for leak watching. The presenter
 * reports loading through onLoadingChanged, which toggles the loading state and blocks back
 * navigation until loading ends.
 */
package com.eldarix.monolith.flow.savings.transactions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.dialogutils.DialogBuilder.Option
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.TableCellView
import databinding.SavingsRecurringDepositDetailsPageBinding
import dialogs.DialogManager
import flow.BackstackAware
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import groundtruth.SavingsGroundTruth
import app.money.MoneyFormatter
import money.toMoney
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.string as StringRes
import savingsui.DepositDetailsPresenter
import app.capture.TemplateArg
import app.capture.formatTemplate
import tracking.TrackingGateway

@SuppressLint("ViewConstructor")
class SavingsRecurringDepositDetailsPage(
  context: Context,
  attrs: AttributeSet?,
  private val moneyFormatter: MoneyFormatter,
  private val savingsGroundTruth: SavingsGroundTruth,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  private val presenter: DepositDetailsPresenter,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs),
  DepositDetailsPresenter.View,
  Navigable,
  BackstackAware,
  DependencyHost {

  /**
   * The cast throws ClassCastException if the path resolved from this view's context is not a
   * SavingsRecurringDepositDetailsPath. NONE skips locking because the value is read only from
   * view callbacks and click listeners on the UI thread.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as SavingsRecurringDepositDetailsPath
  }
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsRecurringDepositDetailsPageBinding.bind(this)
  }

  // Back navigation is blocked while loading
  private var canGoBack = true

  /**
   * Returns true in both branches, so this page always consumes the back press. While loading, it
   * only shows a toast and does not navigate.
   */
  override fun onBackPressed(): Boolean {
    if (canGoBack) {
      flowNavigation.goBack(context)
    } else {
      Toast.makeText(context, StringRes.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
    }
    return true
  }

  override fun onLoadingChanged(loading: Boolean) {
    setLoading(loading)
    // Tracks the loading flag, so back stays blocked for exactly as long as the presenter reports
    // loading.
    canGoBack = !loading
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
    val deposit = path.recurringDeposit
    // Throws if there is no current savings account. That account supplies the destination shown
    // in the To row.
    val impactedAccount = savingsGroundTruth.currentAccount()!!
    val cells =
      listOf(
        TableCellView(
          context,
          title = resources.getString(StringRes.savings_transaction_detail_amount),
          value = moneyFormatter.format(deposit.amount.toMoney())),
        TableCellView(
          context,
          title = resources.getString(StringRes.savings_recurring_details_deposit_frequency),
          value = deposit.schedule.description),
        TableCellView(
          context,
          title = resources.getString(StringRes.savings_transaction_detail_from),
          value = deposit.instrument.title),
        TableCellView(
          context,
          title = resources.getString(StringRes.savings_transaction_detail_to),
          value = impactedAccount.displayTitle()),
        TableCellView(
          context,
          title = resources.getString(StringRes.savings_recurring_details_next_transfer),
          value = deposit.nextOccurrenceDescription),
      )
    binding.navBar.setNavTitle(resources.getString(StringRes.savings_recurring_transaction_list_row_title))

    // Clears earlier rows because the page can be attached again, which would otherwise stack a
    // second set of five cells.
    binding.tableContainer.removeAllViews()
    cells.forEach {
      binding.tableContainer.addView(it)
    }

    binding.cancelButton.setOnClickListener {
      // The message fills its date placeholder with the deposit's next occurrence text. Only the
      // Yes option has a listener, which asks the presenter to cancel the deposit. The No option
      // just closes the dialog.
      DialogBuilder.create(context, dialogManager)
        .title(StringRes.savings_recurring_details_cancel_confirm_title)
        .message(
          context
            .getString(StringRes.savings_recurring_details_cancel_confirm_message)
            .formatTemplate(TemplateArg("date", path.recurringDeposit.nextOccurrenceDescription))
            .toString()
        )
        .options(
          Option
            .create(
              StringRes.savings_recurring_details_cancel_confirm_yes,
              Option.Style.NEGATIVE
            )
            .listener { _, _ ->
              presenter.cancel(path.recurringDeposit)
            }
            .build()
        )
        .option(
          Option
            .create(
              StringRes.savings_recurring_details_cancel_confirm_no,
              Option.Style.NEUTRAL
            )
            .build()
        )
        .build()
        .show()
    }
  }

  override fun onDetachedFromWindow() {
    // Unbinds the presenter before calling super, then hands this view to the leak watcher so it
    // is reported if still held after removal.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

}
