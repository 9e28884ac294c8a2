/*
 * Drives a savings deposit or withdrawal entry screen as a ConstraintLayout that acts as the view
 * for a presenter. The screen state lives in the navigation path's form, which is read when the
 * view is attached, adjusted here and passed forward when navigating to the instrument or
 * frequency pickers. Taps on the call-to-action hand the form, raw amount and formatted frequency
 * to the presenter, and the presenter calls back through the shake and error-dialog methods.
 * Attaching registers the view with the presenter and schedules a scroll; detaching reverses this.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.monolith.flow.savings.SavingsDepositOrWithdrawPath.DepositOrWithdrawMode
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.network.models.savings.SavingsInstrument
import com.eldarix.network.models.savings.SavingsRecurringSchedule.SavingsRecurringFrequency
import com.eldarix.network.models.savings.SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import id.ClickableLinkMovement
import app.capture.TemplateArg
import id.animationDuration
import app.capture.formatTemplate
import id.linkSpan
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.money.MoneyFormatter
import j5.asMoney
import com.eldarix.central.R.string as StringRes
import kotlin.LazyThreadSafetyMode.NONE
import flow.BackstackAware
import navigation3.NavigationHost
import navigation3.getKey as path
import lp.IoScheduler
import mo.MainScheduler
import dialogs.DialogManager
import pb.SavingsGroundTruth
import vc.camel2underline
import w5.SavingsDepositOrWithdrawBinding
import datetime.Clock
import wc.formatDate
import wc.plusMonths
import wc.startOfMonth
import wc.toDelay
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import y3.lazy
import z8.SavingsDepositOrWithdrawPresenter
import z8.SavingsDepositOrWithdrawPresenter.PresenterContract
import z8.SavingsDepositOrWithdrawPresenter.PresenterFactory

/**
 * Built with injected collaborators instead of the standard inflation constructor, hence the lint
 * suppression; the path and presenter are resolved lazily because the path comes from the context.
 */
@SuppressLint("ViewConstructor")
class SavingsDepositOrWithdrawPage(
  context: Context,
  attrs: AttributeSet?,
  private val savingsGroundTruth: SavingsGroundTruth,
  private val clock: Clock,
  private val locale: Locale,
  private val moneyFormatter: MoneyFormatter,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  private val presenterFactory: PresenterFactory,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher
) : ConstraintLayout(context, attrs),
    PresenterContract,
    Navigable,
    DependencyHost,
    BackstackAware {
  /**
   * Resolved on first use from the context's navigation key; the cast fails if the key is a
   * different path type.
   */
  private val path: SavingsDepositOrWithdrawPath by lazy(NONE) { context.path() as SavingsDepositOrWithdrawPath }
  /**
   * Created once from the path, so every later presenter call works on the same instance.
   */
  private val presenter: SavingsDepositOrWithdrawPresenter by lazy(NONE) { presenterFactory.create(path) }
  /**
   * Holds the delayed scroll subscription so detaching can cancel it.
   */
  private val disposables = CompositeDisposable()
  /**
   * Read once from the form and served to the presenter through isAmountEditable.
   */
  private val amountEditable: Boolean by lazy(NONE) { path.form.isAmountEditable }

  private val binding: SavingsDepositOrWithdrawBinding by lazy(NONE) { SavingsDepositOrWithdrawBinding.bind(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    // The presenter is given this view before any listeners are wired, so its callbacks can reach
    // the bindings.
    presenter.takeView(this)

    binding.contentView.root.setTarget(binding.amountInput)

    // Restores an amount kept in the form, for example after returning from a picker.
    binding.amountInput.inputAmount = path.form.amount

    // An editable amount shows the action view as the way back and hides the nav button; otherwise
    // the action view is hidden.
    if (isAmountEditable()) {
      binding.navBar.setOnActionClick {
        goBack()
      }
      binding.navBar.setShowNavButton(false)
    } else {
      binding.navBar.setShowActionView(false)
    }

    val instrument = path.form.instrument
    instrument?.let { savingsInstrument ->
      binding.instrumentInfo.title.text = savingsInstrument.title
    }

    // Defaults to a one-off transfer only when no frequency was chosen and ONCE is among the
    // allowed ones; the form is written back to the path so later reads see it.
    if (path.form.frequency == null && path.form.availableFrequencies.contains(ONCE)) {
      path.form = path.form.copy(frequency = ONCE)
    }

    // Deposit mode hides the error text and shows the frequency row; withdraw mode hides the
    // frequency row and uses the error text to show the available amount.
    when (path.form.mode) {
      DepositOrWithdrawMode.DEPOSIT -> {
        binding.navBar.setNavTitle(context.getString(StringRes.savings_deposit_or_withdrawal_deposit_title))
        binding.errorText.visibility = View.GONE
        binding.instrumentInfo.source.text = context.getString(StringRes.savings_transaction_detail_from)
        updateNavTitle()
      }
      DepositOrWithdrawMode.WITHDRAW -> {
        binding.navBar.setNavTitle(context.getString(StringRes.savings_deposit_or_withdrawal_withdraw_title))
        binding.instrumentInfo.source.text = context.getString(StringRes.savings_transaction_detail_to)
        binding.instrumentInfo.frequencyContainer.visibility = View.GONE

        // The instrument's own limit is shown (with a link explaining it) when it differs from the balance
        var limit = savingsGroundTruth.savingsAccount!!.balance.asMoney()
        // Spans are built only when the instrument limit differs from the raw account balance;
        // tapping them opens the instrument-limit dialog, and the shown limit switches to the
        // instrument's.
        val linkSpans =
          if (instrument != null && instrument.limit != savingsGroundTruth.savingsAccount!!.balance) {
            val spans = context.linkSpan(onClick = { showInstrumentLimitError(instrument) })
            limit = instrument.limit.asMoney()
            spans
          } else {
            emptyList()
          }

        // The formatted limit is placed into the available-amount string, which is then wrapped
        // with the link spans in the outer template.
        val availableBalanceStr = context.getString(StringRes.savings_deposit_or_withdrawal_amount_available)
          .formatTemplate(TemplateArg("amount", moneyFormatter.format(limit)))
          .toString()

        binding.errorText.text = context.getString(StringRes.savings_deposit_or_withdrawal_amount_available_span)
          .formatTemplate(TemplateArg("amount_available", availableBalanceStr, linkSpans))

        // A link movement method is needed for the spans in the error text to respond to taps.
        binding.errorText.movementMethod = ClickableLinkMovement()
        binding.errorText.setLinksClickable(true)
      }
    }.lazy()

    // Reads the raw amount from the input at tap time rather than from the form, so the current
    // entry is submitted.
    binding.ctaButton.setOnClickListener {
      presenter.submit(
        path.form,
        binding.amountInput.raw,
        formatFrequency(path.form.frequency, path.form.scheduledDay)
      )
    }

    // Copies the current raw amount into the form before navigating so the picker and the return
    // trip keep what was typed.
    binding.instrumentInfo.navSourceButton.setOnClickListener {
      path.form = path.form.copy(amount = binding.amountInput.raw)
      navigate(SavingsSelectInstrumentPath(path.form), NavigationEvent.APPEND)
    }

    binding.instrumentInfo.navFrequencyButton.setOnClickListener {
      path.form = path.form.copy(amount = binding.amountInput.raw)
      navigate(SavingsSelectRecurringFrequencyPath(path.form), NavigationEvent.APPEND)
    }

    scheduleScroll()
  }

  /**
   * Drops the presenter link and disposes the pending scroll before handing the view to the leak
   * watcher.
   */
  override fun onDetachedFromWindow() {
    presenter.dropView()
    disposables.dispose()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Sets the frequency label and switches the title between recurring and plain deposit; it is
   * called from the deposit branch when the view attaches.
   */
  fun updateNavTitle() {
    val formattedFrequency = formatFrequency(path.form.frequency, path.form.scheduledDay)
    binding.instrumentInfo.frequency.text = formattedFrequency

    when (path.form.frequency) {
      SavingsRecurringFrequency.WEEKLY, SavingsRecurringFrequency.MONTHLY ->
        binding.navBar.setNavTitle(context.getString(StringRes.savings_deposit_or_withdrawal_recurring_deposit_title))
      else ->
        binding.navBar.setNavTitle(context.getString(StringRes.savings_deposit_or_withdrawal_deposit_title))
    }.lazy()
  }

  /**
   * Maps the frequency to display text; WEEKLY uses dayName and MONTHLY uses ordinalDay on the
   * same day value, while null shows the placeholder string.
   */
  @SuppressLint("DefaultLocale")
  fun formatFrequency(
    frequency: SavingsRecurringFrequency?,
    day: Int
  ): String {
    return when (frequency) {
      ONCE -> ONCE.jsonValue.camel2underline()
      SavingsRecurringFrequency.WEEKLY -> context.getString(StringRes.savings_confirm_transaction_frequency_weekly_template)
          .formatTemplate(TemplateArg("weekday", dayName(day))).toString()
      SavingsRecurringFrequency.MONTHLY -> context.getString(StringRes.savings_confirm_transaction_frequency_monthly_template)
          .formatTemplate(TemplateArg("ordinal_day", ordinalDay(day)))
          .toString()
      null -> context.getString(StringRes.savings_deposit_or_withdrawal_frequency_placeholder)
    }.lazy()
  }

  // Scrolls the CTA button into view once the layout has been laid out
  fun scheduleScroll() {
    // Waits on an I/O scheduler, then scrolls on the main thread to the button's top, which is
    // only meaningful after layout.
    disposables.add(
        Single.timer(SCROLL_DELAY.toDelay(), TimeUnit.SECONDS).subscribeOn(IoScheduler.forIo())
            .observeOn(MainScheduler.forMainThread())
            .subscribe(
              { binding.contentLayoutWrapper.smoothScrollTo(0, binding.ctaButton.top) },
              { throw RuntimeException(it) }
            )
    )
  }

  /**
   * Shifts the view 16 pixels along a three-cycle interpolator, making it oscillate for 300 ms.
   */
  override fun shakeAmount() {
    binding.amountInput.animate()
        .translationXBy(16f)
        .setInterpolator(CycleInterpolator(3f))
        .duration = 300L
  }

  override fun shakeInput() {
    binding.instrumentInfo.frequency.animate()
        .translationXBy(16f)
        .setInterpolator(CycleInterpolator(3f))
        .duration = 300L
  }

  /**
   * Same oscillation as the other shakes, but its length comes from the context's animation
   * duration.
   */
  override fun shakeLimit() {
    binding.instrumentInfo.title
        .animate()
        .translationXBy(16f)
        .setInterpolator(CycleInterpolator(3f))
        .duration = context.animationDuration()
  }

  override fun showWithdrawCountError() {
    // Takes the first day of the current month, adds one month and formats the full month name in
    // the given locale.
    val nextMonth = clock.nowDate().startOfMonth().plusMonths(1).formatDate("MMMM", locale)
    showDialog(
      context.getString(StringRes.savings_deposit_or_withdrawal_withdraw_count_title),
      context.getString(StringRes.savings_deposit_or_withdrawal_withdraw_count_message)
          .formatTemplate(TemplateArg("month_name", nextMonth))
          .toString()
    )
  }

  /**
   * Shows the account balance, formatted as money, as the limit in the dialog.
   */
  override fun showAccountLimitError() {
    val balance = moneyFormatter.format(savingsGroundTruth.savingsAccount!!.balance.asMoney())
    showDialog(
      context.getString(StringRes.savings_deposit_or_withdrawal_account_limit_title),
      context.getString(StringRes.savings_deposit_or_withdrawal_account_limit_message)
          .formatTemplate(TemplateArg("amount", balance))
          .toString()
    )
  }

  override fun showMaximumTransactionError() {
    showDialog(
      context.getString(StringRes.savings_deposit_or_withdrawal_maximum_transaction_title),
      context.getString(StringRes.savings_deposit_or_withdrawal_maximum_transaction_message)
    )
  }

  /**
   * The title shows the instrument limit plus year-to-date interest, while the message lists the
   * two parts separately.
   */
  override fun showInstrumentLimitError(instrument: SavingsInstrument) {
    val instrumentLimit = moneyFormatter.format(instrument.limit.asMoney())
    val accountInterest = moneyFormatter.format(savingsGroundTruth.savingsAccount!!.ytdInterest.asMoney())
    val combinedLimit = moneyFormatter.format((savingsGroundTruth.savingsAccount!!.ytdInterest + instrument.limit).asMoney())

    showDialog(
      context.getString(StringRes.savings_deposit_or_withdrawal_instrument_limit_title)
          .formatTemplate(TemplateArg("amount", combinedLimit))
          .toString(),
      context.getString(StringRes.savings_deposit_or_withdrawal_instrument_limit_message)
          .formatTemplate(TemplateArg("limit", instrumentLimit), TemplateArg("account_interest", accountInterest))
          .toString()
    )
  }

  /**
   * Builds a dialog with a title, a message and a single positive dismiss button, shown through
   * the injected dialog manager.
   */
  fun showDialog(
    title: String,
    message: String
  ) {
    DialogBuilder.builder(context, this.dialogManager)
        .title(title)
        .message(message)
        .buttons(
          DialogBuilder.DialogButton.builder(
            StringRes.savings_deposit_or_withdrawal_validation_error_dismiss,
            DialogBuilder.DialogButton.ButtonType.POSITIVE
          )
              .build()
        )
        .build()
        .show()
  }

  /**
   * Returning true marks the back press as handled after navigating back.
   */
  override fun onBackPressed(): Boolean {
    goBack()
    return true
  }

  /**
   * Passes a null path with the go-back event, so no new screen is pushed.
   */
  fun goBack() {
    navigate(null, NavigationEvent.GO_BACK)
  }

  /**
   * Called by the presenter to decide how the amount should be treated.
   */
  override fun isAmountEditable(): Boolean = amountEditable

  companion object {
    private const val SCROLL_DELAY = 0

    /**
     * Maps day numbers 1 to 5 to English weekday names, with a fixed fallback string for any other
     * number.
     */
    @JvmStatic
    fun dayName(day: Int): String {
      val weekday = when (day) {
        1 -> "Monday"
        2 -> "Tuesday"
        3 -> "Wednesday"
        4 -> "Thursday"
        5 -> "Friday"
        else -> "???"
      }
      return weekday.lazy()
    }

    // English ordinal suffix; 11th to 13th always take "th"
    @JvmStatic
    fun ordinalDay(day: Int): String {
      // The modulo 100 check runs first so that 11, 12 and 13 get "th"; for example 12 gives
      // "12th", 22 gives "22nd" and 111 gives "111th".
      val suffix = if (day % 100 in 11..13) {
        "th"
      } else {
        when (day % 10) {
          1 -> "st"
          2 -> "nd"
          3 -> "rd"
          else -> "th"
        }.lazy()
      }
      return "$day$suffix"
    }
  }
}
