/*
 * Shows a recurring deposit's details as table rows and runs its cancellation through the shared
 * DepositPresenter. On attach the page registers itself with the presenter, logs a view event,
 * reads the deposit from its path key and the account from the account holder, and rebuilds the
 * rows. showCancelConfirmDialog asks for confirmation, and its yes option subscribes the cancel
 * request on the presenter's disposables. showLoading turns the spinner and back navigation on and
 * off together. Detaching clears those disposables, so a cancel request still running is dropped
 * when the page leaves the window.
 */
package com.eldarix.savings.implementation.transactions

import android.content.Context
import android.app.Dialog
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import app.savings.instruments.AccountHolder
import analytics.events5.AnalyticsEvent2
import app.savings.binding.SavingsRecurringDepositDetailsBinding
import com.eldarix.dialogutils.DialogOptions as DialogHelper
import com.eldarix.dialogutils.DialogOptions.DialogOption
import com.eldarix.dialogutils.DialogOptions.DialogOption.OptionType
import com.eldarix.dialogutils.DialogOptions.OptionClickListener
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.TableCellView
import app.resources8.StringIds
import app.bottomsheet.DialogCallbacks
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter2
import app.money.toCurrencyUnit
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import paths.PageOptions
import savings.transactions.DepositPresenter
import savings.transactions.DepositResponseConsumer
import savings.transactions.HidePageLoadingAction
import savings.transactions.RecurringDepositClickListener
import savings.transactions.ShowPageLoadingConsumer
import app.savings.StringResources
import app.network.result.ApiResult
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import analytics.CombinedAnalyticsTracker
import org.joda.money.CurrencyUnit
import java.util.Locale

/**
 * A page which displays details about a recurring deposit and lets the user
 * cancel the recurring deposit.
 */
class SavingsRecurringDepositDetailsPage(context: Context, attrs: AttributeSet?, val moneyFormatter: MoneyFormatter2, private val savingsGroundTruth: AccountHolder, override val flowNavigation: NavigationHost, override val dialogManager: DialogCallbacks, private val presenter: DepositPresenter, override val trackingGateway: CombinedAnalyticsTracker, val refWatcher: RefWatcher, private val locale: Locale) : LoadingLayout(context, attrs), ListView, ResponseCallbacks, FlowHost, ErrorHost, Dismissible {

  /**
   * The deposit to show comes from the navigation key stored in the context.
   */
  private val path: SavingsRecurringDepositDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<SavingsRecurringDepositDetailsPath>()
  }

  private val binding: SavingsRecurringDepositDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsRecurringDepositDetailsBinding.bind(this)
  }

  // False while a request is loading; back presses then only show a toast.
  private var canGoBack = true

  /**
   * Always returns true, so the back press is consumed here either way; when going back is
   * allowed, the result of canGoBack is ignored.
   */
  override fun onBackPressed(): Boolean {
    if (canGoBack) {
      flowNavigation.canGoBack(context)
    } else {
      Toast.makeText(context, StringIds.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
    }
    return true
  }

  override fun replaceHistory(paths: List<PageOptions>) {
    super<FlowHost>.replaceHistory(paths)
  }

  fun showLoading(loading: Boolean) {
    setLoading(loading)
    // Back navigation stays blocked for as long as loading is shown.
    canGoBack = !loading
  }

  override fun showEmpty() {
    super<FlowHost>.showEmpty()
  }

  override fun showItem(item: PageOptions?, updateType: NavigationMode) {
    super<FlowHost>.showItem(item, updateType)
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    super<ErrorHost>.onSuccess(result)
  }

  override fun onError(result: ApiResult.ServerErrorResponse<ErrorResponse>) {
    super<ErrorHost>.onError(result)
  }

  override fun showItems(list: List<PageOptions>) {
    // Navigates straight to the given list of paths instead of showing them in place.
    navigatePath(list)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Presenter callbacks, including the loading and response consumers, reach this page through
    // this field.
    presenter.page = this
    presenter.trackingGateway.trackEvent(AnalyticsEvent2.SAVINGS_RECURRING_DEPOSIT_DETAIL_SHOWN)

    val recurringDeposit = path.recurringDeposit
    // Throws NullPointerException if the account holder has no account when the page attaches.
    val account = savingsGroundTruth.account2!!

    // Five rows in fixed order: amount, frequency, source instrument, destination account and next
    // transfer; the amount uses the currency taken from the locale.
    val fields = listOf(
      TableCellView(context, resources.getString(StringResources.savings_transaction_detail_amount),
        rightText = moneyFormatter.format(toCurrencyUnit(currency, recurringDeposit.amount))),
      TableCellView(context, resources.getString(StringResources.savings_recurring_details_deposit_frequency),
        rightText = recurringDeposit.schedule.description),
      TableCellView(context, resources.getString(StringResources.savings_transaction_detail_from),
        rightText = recurringDeposit.instrument.title),
      TableCellView(context, resources.getString(StringResources.savings_transaction_detail_to),
        rightText = account.displayTitle()),
      TableCellView(context, resources.getString(StringResources.savings_recurring_details_next_transfer),
        rightText = recurringDeposit.nextOccurrenceDescription)
    )

    binding.navBar.setNavTitle(resources.getString(StringResources.savings_recurring_transaction_list_row_title))

    // Clearing first keeps a second attach from adding the five rows again.
    binding.contentLayout.removeAllViews()
    fields.forEach {
      binding.contentLayout.addView(it)
    }

    binding.submitButton.setOnClickListener(RecurringDepositClickListener(this))
  }

  override fun onDetachedFromWindow() {
    // Disposes any running cancel request, so its loading and response callbacks do not reach a
    // detached page.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Joda-Money maps the locale's country to its currency, so Locale.US gives USD; a locale with no
   * country currency throws IllegalCurrencyException on first use.
   */
  private val currency by lazy { CurrencyUnit.of(locale) }

  /**
   * Runs when the user confirms: the cancel call subscribes on ioScheduler and delivers on
   * uiScheduler, loading is shown on subscribe and hidden in doFinally whether it succeeds, fails
   * or is disposed, and the result goes to DepositResponseConsumer.
   */
  class CancelConfirmListener(private val page: SavingsRecurringDepositDetailsPage) : OptionClickListener {
    override fun onOptionClick(dialog: Dialog, view: View) {
      val deposit = page.path.recurringDeposit
      val presenter = page.presenter
      presenter.disposables += presenter.savingsGateway.cancelRecurringDeposit(deposit.id)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(ShowPageLoadingConsumer(presenter))
          .doFinally(HidePageLoadingAction(presenter))
          .subscribe(DepositResponseConsumer(presenter))
    }
  }

  companion object {
    @JvmStatic
    fun showCancelConfirmDialog(page: SavingsRecurringDepositDetailsPage) {
      DialogHelper.createBuilder(page.context, page.dialogManager).apply {
        setTitleResource(StringResources.savings_recurring_details_cancel_confirm_title)
        // The "date" placeholder in the message is replaced with the next occurrence text, and
        // toString keeps only the plain text of the spannable.
        setMessage(page.context.getString(StringResources.savings_recurring_details_cancel_confirm_message).buildReplacedSpannable(
            StyleStringReplacement<Any>("date", page.path.recurringDeposit.nextOccurrenceDescription, null)
        ).toString())
        // Confirming starts the cancel request through CancelConfirmListener and closes the
        // dialog.
        addOption(DialogOption(
            StringResources.savings_recurring_details_cancel_confirm_yes,
            type = OptionType.NEGATIVE,
            dialogOptionClickListener = SavingsRecurringDepositDetailsPage.CancelConfirmListener(page),
            dismissOnClick = true
        ))
        // Declining just closes the dialog, leaving the deposit unchanged.
        addOption(DialogOption(
            StringResources.savings_recurring_details_cancel_confirm_no,
            type = OptionType.NEUTRAL,
            dialogOptionClickListener = DialogHelper.DISMISS_LISTENER,
            dismissOnClick = true
        ))
      }.create().show()
    }
  }
}
