/*
 * Renders an entry form for moving money into or out of a savings account, and checks it before
 * handing off to a confirmation page. The view reads its navigation key to get the form state and
 * lazily creates a presenter from that key. On attach it links itself as the presenter's page and
 * asks the presenter to load data, which drives setLoading, showContent or the error hooks.
 * showContent posts bindViews, which fills in the amount, instrument, frequency and
 * available-balance text and wires up the buttons. Before appending a picker path, the current
 * amount is written back into path.form so it is still there when the user returns.
 */
package com.eldarix.savings.implementation

import app.savings9.SavingsEvents
import navigation3.NavigationMode
import paths.PageOptions
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.CycleInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.result.ApiResult
import app.input2.LocaleTranslator
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.models.MoneyDirection.DEPOSIT
import com.eldarix.savings.api.models.MoneyDirection.WITHDRAW
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import com.eldarix.savings.api.network.models.SavingsInstrument
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency.MONTHLY
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency.WEEKLY
import com.eldarix.ui.widget.NumericKeyboardView
import databinding.SavingsDepositOrWithdrawPageBinding
import dialogs.DialogManager
import analytics.events5.AnalyticsEvent2
import flow.BackstackAware
import navigation3.NavigationHost
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.money.MoneyFormatter
import org.joda.money.Money
import app.ui.ErrorHost
import app.ui.FlowHost
import org.joda.money.CurrencyUnit
import savings.R
import flow.Flow
import android.text.method.LinkMovementMethod
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import tracking.TrackingGateway
import app.savings.instruments.AccountHolder
import app.user2.User2
import dialogs.DialogPresenter.showWithOptions
import spans.createLinkSpans
import views.markError
import app.ui.components.R as UiR

/**
 * A custom view that implements the presenter's view contract plus FlowHost, ErrorHost and
 * BackstackAware. It keeps no copy of the form: every read goes through path.form.
 */
class SavingsDepositOrWithdrawPage(
    context: Context,
    attrs: AttributeSet?,
    private val savingsGroundTruth: AccountHolder,
    val locale: Locale,
    private val casingUtils: LocaleTranslator,
    private val moneyFormatter: MoneyFormatter,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    val presenterFactory: SavingsDepositOrWithdrawPresenter.Factory,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: LeakWatcher,
    private val homePathProvider: HomePathProvider,
    private val user: User2
) : ConstraintLayout(context, attrs),
    SavingsDepositOrWithdrawPresenter.SavingsDepositOrWithdrawView,
    FlowHost,
    ErrorHost,
    BackstackAware {

  /**
   * Resolved on first access from the Flow key held by the context. The !! throws if that context
   * carries no SavingsDepositOrWithdrawPath. NONE mode adds no locking, so this must only be read
   * on the main thread.
   */
  val path: SavingsDepositOrWithdrawPath by lazy(LazyThreadSafetyMode.NONE) {
    Flow.getKey<SavingsDepositOrWithdrawPath>(context)!!
  }

  /**
   * A getter, not a cached value. After `path.form = form.copy(...)`, every later read of form
   * returns the new copy.
   */
  private val form: SavingsDepositOrWithdrawForm
    get() = path.form

  /**
   * Binds to children that are already inflated. It is only touched from callbacks that run after
   * inflation, such as the presenter's view callbacks and listeners.
   */
  private val binding: SavingsDepositOrWithdrawPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsDepositOrWithdrawPageBinding.bind(this)
  }

  /**
   * One presenter per view instance, built from the same path this view reads.
   */
  private val presenter: SavingsDepositOrWithdrawPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path)
  }

  /**
   * Hides only the amount error message and icon. The instrument and frequency row error messages
   * stay visible until rebound.
   */
  fun clearErrorViews() {
    binding.depositOrWithdrawalErrorMessage.visibility = View.GONE
    binding.depositOrWithdrawalAmountErrorIcon.visibility = View.GONE
  }

  /**
   * Derived from the injected locale and used for every Money.ofMinor conversion on this page.
   */
  private val currency: CurrencyUnit by lazy {
    CurrencyUnit.of(locale)
  }

  /**
   * Holds this view's own Rx subscriptions (the scroll timer), separate from the presenter's
   * disposables.
   */
  private val disposables = CompositeDisposable()

  /**
   * Read once per view. A later change to path.form's onboarding flag is not reflected here.
   */
  val isInSavingsOnboarding: Boolean by lazy(LazyThreadSafetyMode.NONE) {
    path.form.isInSavingsOnboarding
  }

  /**
   * Back is always consumed here and turned into a GO_BACK navigation with no target path.
   */
  override fun onBackPressed(): Boolean {
    navigate(null, NavigationMode.GO_BACK)
    return true
  }

  /**
   * Saves the typed amount into the form before leaving, so bindViews can restore it through
   * setInputAmount when this page comes back.
   */
  fun openInstrumentSelection() {
    path.form = form.copy(amount = binding.depositOrWithdrawalEditText.raw)

    navigate(
        SavingsSelectInstrumentPath(form),
        NavigationMode.APPEND
    )
  }

  /**
   * Same hand-off as the instrument picker: the amount is persisted first, then the frequency
   * picker receives the updated form.
   */
  fun openFrequencySelection() {
    path.form = form.copy(amount = binding.depositOrWithdrawalEditText.raw)

    val frequencyPath = SavingsSelectRecurringFrequencyPath(form)
    navigate(frequencyPath, NavigationMode.APPEND)
  }

  /**
   * Validates the entered amount, instrument and frequency and, when all are valid, moves on to
   * the confirmation page.
   */
  fun onContinueClicked() {
    val presenter = this.presenter
    // Snapshot of the form at click time. this.form on the next lines reads the same path.form, so
    // both hold the same value during this call.
    val form = form
    val amount = binding.depositOrWithdrawalEditText.raw
    // Computed before validation because only the Deposit confirmation uses it.
    val frequencyDescription = describeFrequency(this.form.frequency, this.form.dayNumber)

    // The page view is tracked only in onboarding. The continue event is sent on every press, for
    // example DEPOSIT with 1250 minor units gives "deposit" and "1250".
    if (presenter.path.form.isInSavingsOnboarding) {
      presenter.trackingGateway.trackPage(SavingsEvents.savingsAddMoneyAmountPage)
    }
    presenter.trackingGateway.trackEvent(
        AnalyticsEvent2.SAVINGS_AMOUNT_ENTERED_CONTINUE_PRESSED,
        mapOf(
            "direction" to form.direction.toString().lowercase(Locale.ROOT),
            "amount" to amount.amountMinorInt.toString()
        )
    )

    // The checks run in order: missing instrument, over the maximum, zero amount, then the
    // direction-specific checks. Only the first failure is shown. The shake is a 16px offset
    // driven through three cycles of CycleInterpolator.
    if (form.instrument == null) {
      val page = presenter.page
      // The presenter's page is this view once onAttachedToWindow has linked it.
      markError(page.binding.summary.instrumentRowValue)
      val animator = page.binding.summary.instrumentRowValue.animate()
          .translationXBy(16f)
          .setInterpolator(CycleInterpolator(3f))
      animator.setDuration(
          page.context.resources.getInteger(UiR.integer.default_anim_duration).toLong()
      )
      page.binding.summary.instrumentRowErrorMessage.visibility = View.VISIBLE
      page.binding.summary.instrumentRowErrorMessage
          .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    } else if (amount.amountMinorInt > 2500000) {
      // Largest amount allowed in a single transaction, in minor units.
      presenter.trackingGateway.trackEvent(AnalyticsEvent2.SAVINGS_MONTHLY_MAX_LIMIT_POPUP_SHOWN)
      // For example, 2500001 minor units lands here, while exactly 2500000 moves on to the zero
      // check.
      val page = presenter.page
      markError(page.binding.depositOrWithdrawalEditText)
      val title = page.context
          .getString(R.string.savings_deposit_or_withdrawal_maximum_transaction_title)
      val message = page.context
          .getString(R.string.savings_deposit_or_withdrawal_maximum_transaction_message)
      page.showError(title, message)
    } else if (amount.amountMinorInt == 0) {
      // The amount error views shown here are the same ones clearErrorViews hides on the next
      // edit.
      val page = presenter.page
      markError(page.binding.depositOrWithdrawalEditText)
      page.binding.depositOrWithdrawalEditText.animate()
          .translationXBy(16f)
          .setInterpolator(CycleInterpolator(3f))
          .setDuration(300L)
      page.binding.depositOrWithdrawalErrorMessage.visibility = View.VISIBLE
      page.binding.depositOrWithdrawalAmountErrorIcon.visibility = View.VISIBLE
      page.binding.depositOrWithdrawalErrorMessage
          .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    } else {
      // Each branch either produces a confirmation or shows an error and returns without
      // navigating.
      val confirmation: SavingsConfirmation = when (form.direction) {
        DEPOSIT -> {
          // bindViews defaults the frequency to ONCE when it is supported, so null here means no
          // default applied and the user picked nothing.
          if (form.frequency == null) {
            val page = presenter.page
            markError(page.binding.summary.frequencyRowValue)
            page.binding.summary.frequencyRowValue.animate()
                .translationXBy(16f)
                .setInterpolator(CycleInterpolator(3f))
                .setDuration(300L)
            page.binding.summary.frequencyRowErrorMessage.visibility = View.VISIBLE
            page.binding.summary.frequencyRowErrorMessage
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            return
          }
          // The instrument is non-null here because the first validation branch handled null.
          SavingsConfirmation.Deposit(
              amount.amountMinorInt,
              form.instrument!!,
              form.frequency!!,
              frequencyDescription,
              form.dayNumber
          )
        }
        WITHDRAW -> {
          // For example, with a balance of 50000 and an instrument limit of 50000, an amount of
          // 60000 gives the account-limit dialog. With a limit of 20000, the same amount gives the
          // instrument-limit dialog.
          if (amount.amountMinorInt > form.instrument!!.limit) {
            if (form.instrument!!.limit == presenter.savingsGroundTruth.account2!!.balance) {
              // The instrument limit is the whole account balance.
              presenter.trackingGateway.trackEvent(AnalyticsEvent2.SAVINGS_OVERDRAFT_LIMIT_SHOWN)
              val page = presenter.page
              val balance = page.savingsGroundTruth.account2!!.balance
              // The balance is in minor units, and Money.ofMinor combines it with the locale
              // currency before formatting.
              val balanceText = page.moneyFormatter.format(Money.ofMinor(page.currency, balance.toLong()))
              val title = page.context
                  .getString(R.string.savings_deposit_or_withdrawal_account_limit_title)
              val message = page.context
                  .getString(R.string.savings_deposit_or_withdrawal_account_limit_message)
              // The "amount" placeholder is filled with the formatted balance. toString drops any
              // spans, because the dialog takes plain text.
              page.showError(
                  title,
                  message.buildReplacedSpannable(
                      StyleStringReplacement<Any>("amount", balanceText, null)
                  ).toString()
              )
              return
            }
            presenter.trackingGateway.trackEvent(AnalyticsEvent2.SAVINGS_INSTRUMENT_LIMIT_POPUP_SHOWN)
            presenter.page.showInstrumentLimitDialog(form.instrument!!)
            return
          }
          // A withdrawal confirmation carries no frequency or day.
          SavingsConfirmation.Withdraw(amount.amountMinorInt, form.instrument!!)
        }
      }

      // The !! requires the account to have been loaded before Continue can be pressed.
      val account = presenter.savingsGroundTruth.account2!!
      val inOnboarding = presenter.page.isInSavingsOnboarding
      // The onboarding flag is passed on so the confirmation flow knows which context it is in.
      val confirmPath = presenter.savingsPathProvider.confirmTransaction(confirmation, account, inOnboarding)
      presenter.page.navigate(confirmPath, NavigationMode.APPEND)
    }
  }

  /**
   * The account is loaded: the form is bound once the presenter, which calls this first, has
   * preselected the instrument (the binding runs on the next main-thread pass).
   */
  fun showContent() {
    post { bindViews() }
  }

  fun bindViews() {
    (binding.keyboard.numericKeyboard as NumericKeyboardView).setTarget(binding.depositOrWithdrawalEditText)
    // Restores the amount saved by the picker hand-offs. This is a fresh value on first entry.
    binding.depositOrWithdrawalEditText.setInputAmount(form.amount)

    if (isInSavingsOnboarding) {
      // In savings onboarding, show the action view and hide the back button.
      binding.navBar.setOnActionClick { navigate(null, NavigationMode.GO_BACK) }
      binding.navBar.setShowNavButton(false)
    } else {
      binding.navBar.setShowActionView(false)
    }

    val instrument = form.instrument
    if (instrument != null) {
      binding.summary.instrumentRowValue.text = instrument.title
    }

    // One time transfer is the default frequency when it is supported
    if (form.frequency == null &&
        form.supportedFrequencies.contains(ONCE)
    ) {
      // Written back to path.form, not just shown. As a result, later form reads, including the
      // Deposit check in onContinueClicked, see ONCE.
      path.form = form.copy(frequency = ONCE)
    }

    when (path.form.direction) {
      DEPOSIT -> {
        // Replaced further down by the frequency-dependent title.
        binding.navBar.setNavTitle(context.getString(R.string.savings_deposit_or_withdrawal_deposit_title))
        binding.titleText.visibility = View.GONE

        binding.summary.detailLabel.text = context.getString(R.string.savings_transaction_detail_from)

        val frequency = describeFrequency(form.frequency, form.dayNumber)
        binding.summary.frequencyRowValue.text = frequency

        // Weekly and monthly deposits get the recurring deposit title on the top bar
        val title = when (form.frequency) {
          WEEKLY,
          MONTHLY -> {
            R.string.savings_deposit_or_withdrawal_recurring_deposit_title
          }
          else -> {
            R.string.savings_deposit_or_withdrawal_deposit_title
          }
        }
        binding.navBar.setNavTitle(context.getString(title))
      }
      WITHDRAW -> {
        binding.navBar.setNavTitle(context.getString(R.string.savings_deposit_or_withdrawal_withdraw_title))
        binding.summary.detailLabel.text = context.getString(R.string.savings_transaction_detail_to)
        // Withdrawals have no frequency row, so it is hidden.
        binding.summary.row.visibility = View.GONE

        var linkSpans: List<ClickableSpan> = emptyList()

        // The shown maximum is the account balance unless the instrument's limit differs. In that
        // case the limit is shown and the text links to the limit dialog. For example, a balance
        // of 80000 with a limit of 30000 shows 30000, linked.
        val balance = savingsGroundTruth.account2!!.balance
        var maxWithdrawal = Money.ofMinor(currency, balance.toLong())
        if (instrument != null) {
          val limit = instrument.limit
          if (limit != savingsGroundTruth.account2!!.balance) {
            linkSpans = createLinkSpans(context) { showInstrumentLimitDialog(instrument) }
            maxWithdrawal = Money.ofMinor(currency, instrument.limit.toLong())
          }
        }

        // The inner "amount" template is filled first, then nested as "amount_available" in the
        // span template that carries the link spans.
        val amountAvailable = context.getString(R.string.savings_deposit_or_withdrawal_amount_available)
            .buildReplacedSpannable(
                StyleStringReplacement<Any>("amount", moneyFormatter.format(maxWithdrawal), null)
            ).toString()

        binding.titleText.text = context
            .getString(R.string.savings_deposit_or_withdrawal_amount_available_span)
            .buildReplacedSpannable(
                StyleStringReplacement<Any>("amount_available", amountAvailable, linkSpans)
            )
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.linksClickable = true
      }
    }

    // setOnClickListener replaces any earlier listener, whereas addTextChangedListener below adds
    // one more watcher on each call.
    binding.submitButton.setOnClickListener { onContinueClicked() }
    binding.summary.closeIconRow.setOnClickListener { openInstrumentSelection() }
    binding.summary.row.setOnClickListener { openFrequencySelection() }

    // Any edit to the amount hides the amount error.
    binding.depositOrWithdrawalEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // intentionally empty
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // intentionally empty
      }

      override fun afterTextChanged(s: Editable) {
        clearErrorViews()
      }
    })

    // A zero-second timer: the scroll runs on a later main-thread pass, after this binding pass
    // has finished. It is added to disposables so detaching cancels it.
    val scrollToBottom = Single.timer(0 * 1000L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
    disposables.add(scrollToBottom)
  }

  /**
   * The list of page options is passed straight to FlowHost's navigatePath.
   */
  override fun showItems(list: List<PageOptions>) {
    navigatePath(list)
  }

  override fun showEmpty() {
    // The qualified super call selects FlowHost's implementation of this member.
    super<FlowHost>.showEmpty()
  }

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
    super<FlowHost>.showItem(pageOptions, navigationMode)
  }

  /**
   * Nothing is loaded in layout-editor preview. The page is linked before loadData so the
   * presenter's callbacks have a view to call. The false flag is the initial load, and the account
   * error dialog passes true to reload.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (isInEditMode) {
      return
    }

    presenter.apply {
      page = this@SavingsDepositOrWithdrawPage // link up
      loadData(false)
    }
  }

  /**
   * Disposes the presenter's subscriptions, then this view's own, and asks the leak watcher to
   * track this detached view.
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.dispose()
    disposables.dispose()

    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The progress bar and the two content containers are always in opposite visibility states.
   */
  override fun setLoading(loading: Boolean) {
    binding.run {
      progressBar.visibility = if (loading) VISIBLE else GONE

      val containersVisibility = if (loading) GONE else VISIBLE
      scrollView.visibility = containersVisibility
      loadingContainer.visibility = containersVisibility
    }
  }

  /**
   * ONCE is translated from its JSON value. WEEKLY fills a weekday for day numbers 1 to 5. MONTHLY
   * fills an ordinal day. Any other value, including null, gives the placeholder text.
   */
  fun describeFrequency(
    frequency: SavingsRecurringFrequency?,
    dayNumber: Int
  ): String {

    return when (frequency) {
      ONCE -> casingUtils.translate(ONCE.jsonValue)
      WEEKLY -> context.getString(R.string.savings_confirm_transaction_frequency_weekly_template)
          .buildReplacedSpannable(
              StyleStringReplacement<Any>(
                  "weekday", when (dayNumber) {
                2 -> "Tuesday"
                3 -> "Wednesday"
                4 -> "Thursday"
                5 -> "Friday"
                1 -> "Monday"
                else -> "???"
              }, null
              )
          ).toString()
      MONTHLY -> {
        // The modulo-100 test comes first so 11, 12 and 13 get "th". For example, 1 gives 1st, 12
        // gives 12th, 22 gives 22nd and 113 gives 113th.
        val endsWith = when (dayNumber % 100) {
          in 11..13 -> "th"
          else -> when (dayNumber % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
          }
        }
        context.getString(R.string.savings_confirm_transaction_frequency_monthly_template)
            .buildReplacedSpannable(
                StyleStringReplacement<Any>("ordinal_day", "$dayNumber$endsWith", null)
            ).toString()
      }
      else -> context.getString(R.string.savings_deposit_or_withdrawal_frequency_placeholder)
    }
  }

  /**
   * A dialog with a single dismiss option. A null message is shown as empty text.
   */
  fun showError(
    title: String,
    message: String?
  ) {
    val builder = AffirmDialog.builder(context, dialogManager)
    builder.setTitle(title)
    builder.setMessage(message.orEmpty())
    showWithOptions(
        builder,
        AffirmDialog.DialogOption(
            R.string.savings_deposit_or_withdrawal_validation_error_dismiss,
            type = AffirmDialog.DialogOption.OptionType.POSITIVE,
            dialogOptionClickListener = AffirmDialog.DISMISS_LISTENER
        )
    )
  }

  /**
   * Shows dialog that notifies instrument has limit lower than what's being requested.
   */
  fun showInstrumentLimitDialog(instrument: SavingsInstrument) {
    // The title shows the limit plus the year-to-date interest, and the message shows the two
    // parts. For example, a limit of 100000 and interest of 2500 give a title of 102500, formatted
    // in the locale currency.
    val instrumentLimit = instrument.limit

    val limit = moneyFormatter.format(Money.ofMinor(currency, instrumentLimit.toLong()))

    val interestYtd = moneyFormatter.format(
        Money.ofMinor(currency, savingsGroundTruth.account2!!.ytdInterest.toLong())
    )

    val depositCap = moneyFormatter.format(
        Money.ofMinor(currency, (instrument.limit + savingsGroundTruth.account2!!.ytdInterest).toLong())
    )

    val title = context.getString(R.string.savings_deposit_or_withdrawal_instrument_limit_title)
        .buildReplacedSpannable(
            StyleStringReplacement<Any>(
                "amount",
                depositCap,
                null
            )
        ).toString()

    val description = context.getString(R.string.savings_deposit_or_withdrawal_instrument_limit_message)
        .buildReplacedSpannable(
            StyleStringReplacement<Any>(
                "limit",
                limit,
                null
            ),
            StyleStringReplacement<Any>(
                "account_interest",
                interestYtd,
                null
            )
        ).toString()

    showError(title, description)
  }

  /**
   * Forwards server errors to the one-argument showError overload, not the title and message
   * version defined here.
   */
  override fun onError(fls: ApiResult.ServerErrorResponse<ErrorResponse>) {
    showError(fls)
  }

  /**
   * Network errors go to showNoInternetError.
   */
  override fun onSuccess(error: ApiResult.NetworkError) {
    showNoInternetError(error)
  }

  /**
   * The dialog cannot be cancelled, so the user must choose. Reload calls loadData with true, and
   * the second option passed to showWithOptions restarts the flow.
   */
  fun showAccountError(errorValue: String) {
    val builder = AffirmDialog.builder(context, dialogManager)
    builder.setTitle(context.getString(R.string.savings_deposit_or_withdrawal_something_wrong))
    builder.setMessage(errorValue)
    builder.cancelable = false
    builder.addOption(
        AffirmDialog.DialogOption(
            R.string.savings_deposit_or_withdrawal_account_error_reload,
            type = AffirmDialog.DialogOption.OptionType.POSITIVE,
            dialogOptionClickListener = object : AffirmDialog.OptionClickListener {
              override fun onOptionClick(dialog: Dialog, optionView: View) {
                presenter.loadData(true)
              }
            }
        )
    )
    showWithOptions(
        builder,
        AffirmDialog.DialogOption(
            R.string.savings_deposit_or_withdrawal_account_error_go_back,
            type = AffirmDialog.DialogOption.OptionType.POSITIVE_TRANSPARENT,
            dialogOptionClickListener = object : AffirmDialog.OptionClickListener {
              override fun onOptionClick(dialog: Dialog, optionView: View) {
                restartFlow()
              }
            }
        )
    )
  }
}
