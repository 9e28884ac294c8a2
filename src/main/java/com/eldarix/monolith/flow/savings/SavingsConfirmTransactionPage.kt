/*
 * Shows a summary of a pending savings deposit or withdrawal and forwards the user's continue tap
 * to a presenter. On attach it builds table cells, a title and a disclosure from the path's
 * confirmation, and it releases the presenter and layout listener on detach. The continue button
 * starts disabled and dimmed, and is enabled once the content fits without scrolling or the user
 * scrolls to the bottom. The page's overrides let loading state block back navigation, show
 * errors, and build a success title and body that are appended as a new confirmation path.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.eldarix.monolith.flow.savings.SavingsConfirmTransactionPath.Confirmation
import com.eldarix.monolith.flow.savings.SavingsConfirmTransactionPath.Confirmation.Deposit
import com.eldarix.monolith.flow.savings.SavingsConfirmTransactionPath.Confirmation.Withdraw
import com.eldarix.monolith.flow.savings.SavingsConfirmTransactionPresenter.PresenterArgs
import com.eldarix.monolith.flow.savings.SavingsConfirmTransactionPresenter.PresenterFactory
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsAccount
import com.eldarix.network.models.savings.SavingsRecurringDeposit
import com.eldarix.network.models.savings.SavingsRecurringSchedule
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.TableCellView

import tracking.TrackingGateway

import dimens.dpToPixels

import app.capture.TemplateArg
import text.applyStyle
import app.capture.formatTemplate

import java.util.Date
import java.util.Locale

import res.R

import flow.BackstackAware
import navigation3.NavigationHost
import navigation3.getKey as pathFrom

import settings.confirmation.ConfirmationPathProvider
import databinding.SavingsConfirmTransactionBinding
import dialogs.DialogManager
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import money.toMoney
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import app.network.result.ApiResult as RequestOutcome
import paths.FlowPath
import savings.SavingsGroundTruth
import strings.capitalize
import time.Clock
import time.format
import time.plusMonths
import time.startOfMonth
import extensions.exhaustive

@SuppressLint("ViewConstructor") // This is not inflated from XML.
internal class SavingsConfirmTransactionPage(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter,
    private val clock: Clock,
    override val flowNavigation: NavigationHost,
    private val locale: Locale,
    private val savingsGroundTruth: SavingsGroundTruth,
    private val presenterFactory: PresenterFactory,
    override val trackingGateway: TrackingGateway,
    override val dialogManager: DialogManager,
    private val refWatcher: RefWatcher,
    private val confirmationPathProvider: ConfirmationPathProvider
) : LoadingLayout(context, attrs), PresenterArgs, Navigable, DependencyHost, BackstackAware {

  /**
   * Resolved from the context's navigation key on first use; the cast throws if that key is not a
   * SavingsConfirmTransactionPath. NONE means no synchronization, so it must be read from one
   * thread only.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { pathFrom(context) as SavingsConfirmTransactionPath }
  /**
   * Built from path.confirmation on first access, which happens in onAttachedToWindow, so path is
   * resolved at that point too.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(path.confirmation) }
  /**
   * Written only by onLoadingChanged and read by onBackPressed.
   */
  private var canGoBack = true
  /**
   * Kept so onDetachedFromWindow can unregister the listener that setupContinueButton registered.
   */
  private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  /**
   * Binds to children already inside this view rather than inflating new ones, so it must not be
   * read before the layout content exists.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsConfirmTransactionBinding.bind(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Skips presenter wiring and view building in layout previews.
    if (isInEditMode) return

    presenter.attach(this)

    // Starts as the one-time text; only a recurring deposit replaces it.
    var disclosure = context.getString(R.string.savings_confirm_transaction_onetime_disclosure)

    val pageTitle: String
    val cells: List<TableCellView>
    when (val confirmation = path.confirmation) {
      is Deposit -> {
        // A one-time deposit is labelled as a transfer date, any other frequency as an effective
        // date; both show today's date.
        val dateLabel =
          if (confirmation.frequency == SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE) {
            resources.getString(R.string.savings_transaction_detail_transfer_date)
          } else {
            resources.getString(R.string.savings_transaction_detail_effective_date)
          }
        if (confirmation.frequency != SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE) {
          disclosure = context.getString(R.string.savings_confirm_transaction_recurring_disclosure)
        }
        // Five cells in order: amount, frequency, date, from account, then the savings account as
        // destination. The `!!` throws if savingsGroundTruth() returns null.
        cells = listOf(
          TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_transaction_detail_amount),
            bodyText = moneyFormatter.format(confirmation.amount.toMoney())
          ), TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_recurring_details_deposit_frequency),
            bodyText = confirmation.frequencyDescription
          ), TableCellView(
            context = context,
            headerText = dateLabel,
            bodyText = Date().format(resources.getString(R.string.abbreviated_long_date), locale)
          ), TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_transaction_detail_from),
            bodyText = confirmation.from.title
          ), TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_transaction_detail_to),
            bodyText = savingsGroundTruth()!!.displayTitle()
          )
        )
        pageTitle = if (confirmation.frequency == SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE) {
          context.getString(R.string.savings_confirm_transaction_deposit_title)
        } else {
          resources.getString(R.string.savings_confirm_transaction_recurring_deposit_title)
        }
      }

      is Withdraw -> {
        pageTitle = resources.getString(R.string.savings_confirm_transaction_withdrawal_title)
        // Four cells with no frequency row; here the savings account is the source and
        // confirmation.to is the destination.
        cells = listOf(
          TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_transaction_detail_amount),
            bodyText = moneyFormatter.format(confirmation.amount.toMoney())
          ), TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_transaction_detail_transfer_date),
            bodyText = Date().format(resources.getString(R.string.abbreviated_long_date), locale)
          ), TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_transaction_detail_from),
            bodyText = savingsGroundTruth()!!.displayTitle()
          ), TableCellView(
            context = context,
            headerText = resources.getString(R.string.savings_transaction_detail_to),
            bodyText = confirmation.to.title
          )
        )
      }
    }.exhaustive
    binding.navBar.setNavTitle(pageTitle)
    // Cells are added after any children the layout already holds in container.
    cells.forEach { binding.container.addView(it) }

    // The disclosure is a plain TextView with 16dp margins on every side and a 1.5 line-spacing
    // multiplier, added after the cells.
    val disclosureView = TextView(context).also {
      it.text = disclosure
      it.applyStyle(R.style.body_regular_style)
      val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
      )
      val margin = it.context.dpToPixels(16)
      params.setMargins(margin, margin, margin, margin)
      it.layoutParams = params
      it.setLineSpacing(0f, 1.5f)
    }

    binding.container.addView(disclosureView)

    binding.continueButton.setOnClickListener {
      // Passes the confirmation that was current when the tap happened, read from path rather than
      // captured when the listener was set.
      presenter.onContinue(path.confirmation)
    }
    setupContinueButton(binding.continueButton, binding.savingsConfirmTransactionScrollView)
  }

  override fun onDetachedFromWindow() {
    // Clears the reference as well as unregistering, so a later detach does not try to remove it
    // again.
    globalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    globalLayoutListener = null
    presenter.detach()
    // Asks the leak watcher to report if this page is still reachable after it leaves the window.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The alpha is set to 0.45 even when buttonEnabledByDefault is true, so the button can be
   * enabled yet dimmed. Nothing here disables it again, so once either check enables it, it stays
   * enabled.
   */
  private fun setupContinueButton(button: View, scrollView: ScrollView) {
    button.isEnabled = buttonEnabledByDefault
    button.alpha = 0.45f
    // Runs after every layout pass, so content that grows or shrinks is re-checked.
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
      enableButtonIfNotScrollable(scrollView, button)
    }
    globalLayoutListener = listener
    scrollView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
      enableButtonIfScrolledToBottom(scrollView, button)
    }
  }

  override fun navigate(path: FlowPath?, navigationEvent: NavigationEvent) =
    super<Navigable>.navigate(path, navigationEvent)

  override fun onResult(outcome: RequestOutcome.NetworkError) {
    super<DependencyHost>.showNoInternetError(outcome)
  }

  override fun onErrorResponse(errorOutcome: RequestOutcome.ServerErrorResponse<ErrorResponse>) {
    super<DependencyHost>.showError(errorOutcome)
  }

  /**
   * Always returns true, so the back press is consumed in both branches. While loading it only
   * shows a toast; otherwise the presenter is told before navigation goes back.
   */
  override fun onBackPressed(): Boolean {
    if (canGoBack) {
      presenter.onBack()
      flowNavigation.goBack(context)
    } else Toast.makeText(context, R.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
    return true
  }

  /**
   * Loading state comes from the shared LoadingLayout.
   */
  override fun onLoadingChanged(loading: Boolean) {
    setLoading(loading)
    // Back navigation is disabled while loading.
    canGoBack = !loading
  }

  /**
   * Builds the success title and body for the confirmed transaction and appends a confirmation
   * screen with them.
   */
  @SuppressLint("DefaultLocale")
  override fun showConfirmation(
    confirmation: Confirmation,
    account: SavingsAccount,
    deposit: SavingsRecurringDeposit?
  ) {
    val title: String
    val body: String
    when (confirmation) {
      is Deposit -> {
        val formattedAmount = moneyFormatter.format(confirmation.amount.toMoney())
        if (confirmation.frequency == SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE) {
          title = formatOnetimeSuccessTitle(
            context.getString(R.string.savings_deposit)
          )
          body = formatOnetimeSuccessBody(formattedAmount, confirmation.from.title, account.displayTitle())
        } else {
          // The title uses the frequency enum's constant name, lowercased with the page locale and
          // then passed through capitalize; the body uses the plain lowercase form.
          title = formatRecurringSuccessTitle(confirmation.frequency.name.lowercase(locale).capitalize())
          // For a recurring deposit, deposit must be non-null, or `!!` throws.
          body = formatRecurringSuccessBody(
            confirmation.frequency.name.lowercase(locale),
            formattedAmount,
            deposit!!.nextOccurrenceDescription
          )
        }
      }

      is Withdraw -> {
        title = formatOnetimeSuccessTitle(
          context.getString(R.string.savings_withdraw)
        )
        val formattedAmount = moneyFormatter.format(confirmation.amount.toMoney())
        val successBody = formatOnetimeSuccessBody(formattedAmount, account.displayTitle(), confirmation.to.title)
        // At zero remaining withdrawals, the body adds a notice naming next month. A current time
        // in mid-month moves to the first day of the month, plus one month, and MMMM gives that
        // month's full name.
        when (account.withdrawalsRemainingCurrentMonth == 0) {
          true -> {
            val nextMonth = clock.now().startOfMonth().plusMonths(1)
            val nextMonthName = nextMonth.format("MMMM", locale)
            body = successBody + " " + formatNextMonthLimitNotice(nextMonthName)
          }

          // Any other count, including a negative one, is shown through the warning template as
          // its decimal string.
          false -> {
            body = successBody + " " +
              formatWithdrawalLimitWarning(account.withdrawalsRemainingCurrentMonth.toString())
          }
        }.exhaustive
      }
    }.exhaustive
    // APPEND adds the confirmation screen on top of this page.
    navigate(confirmationPathProvider.build(title, body), NavigationEvent.APPEND)
  }

  /**
   * Each helper fills a string resource whose placeholders must match the TemplateArg keys given
   * here.
   */
  private fun formatNextMonthLimitNotice(nextMonthName: String): String {
    return context.getString(R.string.savings_confirm_transaction_onetime_success_limit_notice)
      .formatTemplate(TemplateArg("next_month_name", nextMonthName)).toString()
  }

  private fun formatWithdrawalLimitWarning(withdrawalsRemaining: String): String {
    return context.getString(R.string.savings_confirm_transaction_onetime_success_limit_warn)
      .formatTemplate(TemplateArg("number_of_withdrawals", withdrawalsRemaining)).toString()
  }

  /**
   * For a deposit the caller passes the source account then the savings account; for a withdrawal
   * the order is reversed.
   */
  private fun formatOnetimeSuccessBody(
    formattedAmount: String,
    fromAccountDescription: String,
    toAccountDescription: String
  ): String {
    return context.getString(R.string.savings_confirm_transaction_onetime_success_body)
      .formatTemplate(
        TemplateArg("formatted_amount", formattedAmount),
        TemplateArg("from_account_description", fromAccountDescription),
        TemplateArg("to_account_description", toAccountDescription)
      ).toString()
  }

  private fun formatOnetimeSuccessTitle(transactionType: String): String {
    return context.getString(R.string.savings_confirm_transaction_onetime_success_title)
      .formatTemplate(TemplateArg("transaction_type", transactionType)).toString()
  }

  /**
   * firstPaymentDate receives the deposit's nextOccurrenceDescription text as given, not a
   * formatted date.
   */
  private fun formatRecurringSuccessBody(
    frequency: String,
    formattedAmount: String,
    firstPaymentDate: String
  ): String {
    return context.getString(R.string.savings_confirm_transaction_recurring_success_body)
      .formatTemplate(
        TemplateArg("frequency", frequency),
        TemplateArg("formatted_amount", formattedAmount),
        TemplateArg("date", firstPaymentDate)
      ).toString()
  }

  private fun formatRecurringSuccessTitle(frequency: String): String {
    return context.getString(R.string.savings_confirm_transaction_recurring_success_title)
      .formatTemplate(TemplateArg("transaction_frequency", frequency)).toString()
  }

  companion object {
    /**
     * A mutable global that only affects the button's starting enabled state for pages set up
     * after it changes.
     */
    @JvmField
    var buttonEnabledByDefault = false

    /**
     * If the view is not scrollable, the user does not need to scroll down, so the continue
     * button is enabled immediately.
     */
    private fun enableButtonIfNotScrollable(
      scrollView: ScrollView,
      button: View
    ) {
      // canScrollVertically(1) is false when nothing lies below the visible area, so the content
      // needs no scrolling to be read.
      if (!scrollView.canScrollVertically(1)) {
        button.isEnabled = true
        button.alpha = 1f
      }
    }

    /**
     * Enables the continue button once the scroll view is scrolled to the bottom.
     */
    private fun enableButtonIfScrolledToBottom(
      scrollView: ScrollView,
      button: View
    ) {
      // The scroll view must have a first child. For example, a child bottom of 1200 with height
      // 800 and scrollY 400 gives 1200 <= 1200, which enables the button.
      if (scrollView.getChildAt(0).bottom <= scrollView.height + scrollView.scrollY) {
        button.isEnabled = true
        button.alpha = 1f
      }
    }
  }
}
