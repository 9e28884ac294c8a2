/*
 * Shows a loan payment for the user to check before it is submitted, built from the form held in
 * updatePaymentForm. On attach the view registers itself as the presenter's page, takes the form
 * from the current navigation key unless restore has already rebuilt one, wires the cell and
 * button click handlers, and fills the values through refreshPaymentDetails. Its public methods
 * let other code redraw with a new form, report errors, leave for home or move on to a
 * confirmation page. Saving writes the form's schedule as JSON into a Bundle beside the superclass
 * state, and restoring rebuilds a LoanPaymentForm from that JSON and sets restored so that attach
 * keeps it.
 */
package com.eldarix.payment.implementation.loans

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ApiServerError
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.utils.AffirmTypefaceSpan
import com.eldarix.ui.widget.TableCellView
import app.identity.ui.disableAutofill
import settings.confirmation.ConfirmationPathProvider
import core.R as CoreR
import design.R as DesignR
import app.bottomsheet.DialogCallbacks as DialogManager
import dialogmanager.R as DialogR
import app.ui.ErrorHost as ApiErrorHandler
import exceptions.findCause
import analytics.events5.AnalyticsEvent2
import navigation3.Dismissible as BackPressHandler
import navigation3.NavigationHost
import navigation3.getKey
import app.tabs.NavTab as HomeTab
import app.tabs.IaPathProvider
import addcard.ui.InstrumentViewHelper.getFullDisplayName
import app.locale.TitleCaser
import java.text.SimpleDateFormat
import java.util.Locale
import app.json2.JsonConverter as JsonToPojoSerializer
import com.squareup.leakcanary.RefWatcher
import loansui.TableCellTextBinding
import loansui.VerifyPaymentPageBinding
import app.money.MoneyFormatter
import paths.PageOptions as Path
import payment.LoanPaymentForm
import payment.PaymentPathFactory as PaymentPathProvider
import payment.R as PaymentApiR
import payment.LoanPaymentFormData as SavedLoanPaymentForm
import payment.PaymentForm as UpdatePaymentForm
import paymentres.R as PaymentR
import datetime.Clock
import datetime.formatDate
import analytics.CombinedAnalyticsTracker as TrackingGateway
import android.text.method.LinkMovementMethod as ClickableSpanMovementMethod
import app.capture.ScreenshotCapture as ScreenshotManager
import app.capture.TemplateArg
import app.capture.formatTemplate
import app.capture.createClickableSpans as linkSpans
import app.capture.getTypefaceForStyle as loadFont
import app.capture.IconTinter
import app.web.nav.WebPathProvider
import app.paymentui.EditInstrumentClickListener
import app.paymentui.ShowDatePickerListener

class VerifyPaymentPage(
  context: Context,
  attrs: AttributeSet?,
  internal val flowNavigation: NavigationHost,
  internal val moneyFormatter: MoneyFormatter,
  override val trackingGateway: TrackingGateway,
  private val jsonToPojoSerializer: JsonToPojoSerializer,
  private val clock: Clock,
  internal val locale: Locale,
  private val baseUrl: String,
  override val dialogManager: DialogManager,
  internal val presenter: LoanPaymentVerifier,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  internal val confirmationPathProvider: ConfirmationPathProvider,
  internal val paymentPathProvider: PaymentPathProvider,
  private val iaPathProvider: IaPathProvider,
  internal val screenshotManager: ScreenshotManager
) : LoadingLayout(context, attrs), BackPressHandler, LoanPaymentVerifier.BackNavigable, ApiErrorHandler {

  /**
   * Binds lazily to this view itself, without synchronization, so it must only be touched from the
   * thread that owns the view.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { VerifyPaymentPageBinding.bind(this) }
  /**
   * Changed only through setCanGoBack; while false, back presses show a toast and stay on the
   * page.
   */
  private var canGoBack: Boolean = true
  /**
   * Must be set by onAttachedToWindow, onRestoreInstanceState or updatePayment before any method
   * reads it, or reading it throws UninitializedPropertyAccessException.
   */
  lateinit var updatePaymentForm: UpdatePaymentForm
  /**
   * Set by onRestoreInstanceState so that onAttachedToWindow does not replace the restored form
   * with the one carried by the navigation key.
   */
  var restored: Boolean = false

  companion object {
    const val VERSION: Int = 0
  }

  /**
   * Returns true in both branches, so a back press always counts as handled, even when navigation
   * is blocked.
   */
  override fun onBackPressed(): Boolean {
    if (this.canGoBack) {
      this.flowNavigation.goBack(this.context)
    } else {
      Toast.makeText(this.context, CoreR.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
    }
    return true
  }

  /**
   * Stops the loading state, then picks the message in this order: the errorResponse message, then
   * the message of an ApiServerError found for error, then the default text. For example, with a
   * null errorResponse and an error whose ApiServerError has message "X", the dialog shows "X".
   */
  fun showError(error: Throwable?, errorResponse: ErrorResponse?) {
    setLoading(false)
    val message = if (errorResponse != null) {
      errorResponse.message ?: this.getContext().getString(PaymentR.string.verify_payment_400_error_default_msg)
    } else {
      // The findCause result is cast to a nullable type, so when no ApiServerError comes back the
      // default message is used.
      val serverError = findCause(ApiServerError::class.java, error) as ApiServerError?
      serverError?.errorReponse?.message ?: this.getContext().getString(PaymentR.string.verify_payment_400_error_default_msg)
    }

    val builder = DialogBuilder.newBuilder(this.getContext(), dialogManager)
    builder.setTitle(PaymentR.string.verify_payment_failed_title)
    builder.setMessage(message)
    builder.setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)
    showDialog(builder, DialogBuilder.OK_OPTION)
  }

  /**
   * Redraws only the cell values and the notices from updatePaymentForm; the cell titles are set
   * once in onAttachedToWindow, so this can run again after every form change.
   */
  fun refreshPaymentDetails() {
    val paymentAmount = this.updatePaymentForm.amount
    val amount = moneyFormatter.format(paymentAmount)
    val dueDate = this.updatePaymentForm.startDate

    // The due-date notice appears only when startDate is non-null; the date is set in the medium
    // typeface through the "date" template argument.
    if (dueDate != null) {
      val datePattern = getContext().getString(CoreR.string.long_date)
      val dateFormatter = SimpleDateFormat(datePattern, this.locale)
      val dateString = dateFormatter.format(dueDate)

      val calibreMedium = loadFont(DesignR.font.calibre_medium, this.getContext())
      val boldTypeSpan = AffirmTypefaceSpan("calibre_medium", calibreMedium)
      val noticeString = this.getContext().getString(PaymentR.string.verify_payment_due_date_notice)

      this.binding.dueDateNotice.text =
          formatTemplate(noticeString, TemplateArg("date", dateString, listOf(boldTypeSpan)))
      this.binding.dueDateNotice.visibility = View.VISIBLE
    } else {
      this.binding.dueDateNotice.visibility = View.GONE
    }

    val dateLocale = this.getContext().getString(CoreR.string.long_date)
    // innerView!! throws if the table cell has no inner view; the binding is rebuilt on every
    // refresh.
    val cellBinding = TableCellTextBinding.bind(this.binding.paymentDateCell.innerView!!)
    val cellDateFormatter = SimpleDateFormat(dateLocale, this.locale)
    // Uses the same long_date pattern as the notice, but formats date instead of startDate.
    val cellDateString = cellDateFormatter.format(this.updatePaymentForm.date)
    cellBinding.value.text = cellDateString

    val cellBindingAmount = TableCellTextBinding.bind(this.binding.paymentAmountCell.innerView!!)
    cellBindingAmount.value.text = amount

    val instrumentCellBinding = TableCellTextBinding.bind(this.binding.paymentMethodCell.innerView!!)
    // The instrument!! here throws if the form has no instrument.
    instrumentCellBinding.value.text = getFullDisplayName(this.updatePaymentForm.instrument!!, TitleCaser(locale), context, false)

    val paymentInstrument = this.updatePaymentForm.instrument
    // ACH instruments get the bank icon; every other instrument type gets the card icon.
    val paymentIconRes = if (paymentInstrument is Ach) DesignR.attr.icon_bank else DesignR.attr.icon_credit_card
    val paymentIconTintRes = DesignR.attr.icon_content_neutral_theme
    IconTinter.tint(this.binding.paymentMethodCell.binding.tableCellLeftIcon, paymentIconRes, paymentIconTintRes)

    val paymentNoticeText = this.updatePaymentForm.message
    // The whole note container is hidden when the message is null or empty.
    if (paymentNoticeText.isNullOrEmpty()) {
      this.binding.recentPaymentNoteContainer.visibility = View.GONE
    } else {
      this.binding.recentPaymentNote.text = paymentNoticeText
      this.binding.recentPaymentNote.visibility = View.VISIBLE
      this.binding.recentPaymentNoteContainer.visibility = View.VISIBLE
    }

    // A null fee makes this false. Only autopay with a positive fee shows the explanation, and in
    // that case the divider under the amount cell is removed.
    if (this.updatePaymentForm.isAutopay && this.updatePaymentForm.fee?.isPositive == true) {
      // Uses the standard_date pattern, not the long_date pattern used for the cells.
      val dateLocale = this.getContext().getString(CoreR.string.standard_date)
      val formattedDate = this.updatePaymentForm.date.formatDate(dateLocale, this.locale)
      this.binding.futurePayExplanation.setTitle(
          this.getContext().getString(PaymentR.string.verify_futurepay_amount_explanation, formattedDate))
      this.binding.futurePayExplanation.visibility = View.VISIBLE
      this.binding.paymentAmountCell.bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_GONE
    } else {
      this.binding.futurePayExplanation.visibility = View.GONE
      this.binding.paymentAmountCell.bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_MARGIN_LEFT
    }

    // Autopay gets fixed button text; otherwise the formatted amount is placed into the button
    // label.
    this.binding.verifyButton.text =
        if (this.updatePaymentForm.isAutopay) {
          this.getContext().getString(PaymentR.string.verify_future_payment_button_text)
        } else {
          this.getContext().getString(PaymentR.string.verify_payment_button_text, amount)
        }
  }

  /**
   * Records the redirect event with the form's extras, then shows a dialog that cannot be
   * cancelled. Its one OK option replaces the navigation history with the home paths of the
   * payments tab.
   */
  fun showFailureAndGoHome() {
    trackingGateway.track(AnalyticsEvent2.VERIFY_PAYMENT_REDIRECT_TO_HOME, this.updatePaymentForm.extras)

    val builder = DialogBuilder.newBuilder(this.getContext(), dialogManager)
    builder.setTitle(PaymentR.string.verify_payment_failed_title)
    builder.setMessage(PaymentR.string.verify_payment_failed_message)
    builder.cancelable = false
    builder.setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)

    val optionText = CoreR.string.ok
    val optionAction = DialogBuilder.DialogOption.OptionType.POSITIVE
    showDialog(
      builder,
      DialogBuilder.DialogOption(
        optionText,
        null,
        optionAction,
        DialogR.id.default_dialog_dismiss_option,
        object : DialogBuilder.OptionClickListener {
          override fun onOptionClick(dialog: Dialog, optionView: View) {
            val homePaths = iaPathProvider.homePaths(HomeTab.PAYMENTS)
            flowNavigation.replaceHistory(this@VerifyPaymentPage.getContext(), homePaths)
          }
        },
        true
      )
    )
  }

  /**
   * The title embeds the formatted amount. The enable-autopay choice is shown only when
   * mightHaveFuturePayment is non-null, and that same value is passed on as its path.
   */
  fun navigateToSuccess(nextPath: Path, mightHaveFuturePayment: Path?) {
    val title = this.getContext().getString(
        PaymentR.string.payment_success_title,
        moneyFormatter.format(this.updatePaymentForm.amount)
    )

    val enableAutopayText = this.getContext().getString(PaymentApiR.string.payment_success_enable_autopay)
    val closeText = this.getContext().getString(CoreR.string.not_now)
    val subtext = this.getContext().getString(PaymentApiR.string.payment_success_subtext)
    val showEnableAutopay = mightHaveFuturePayment != null

    val path = this.confirmationPathProvider.fullConfirmation(
        title,
        enableAutopayText,
        closeText,
        subtext,
        nextPath,
        mightHaveFuturePayment,
        showEnableAutopay
    )

    this.flowNavigation.goTo(this.getContext(), path)
  }

  /**
   * Replaces the form and redraws at once; restored is left unchanged.
   */
  fun updatePayment(newPayment: UpdatePaymentForm) {
    updatePaymentForm = newPayment
    refreshPaymentDetails()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In a layout preview, the presenter, key and listener setup below is skipped.
    if (this.isInEditMode) {
      return
    }

    // Registers the page with the presenter before any handler can call into it.
    presenter.page = this
    if (!restored) {
      // Casts the navigation key, so a key of any other type throws ClassCastException.
      updatePaymentForm = (getKey(getContext()) as VerifyPaymentPath).loanPaymentForm
    }

    // The lambda reads updatePaymentForm when tapped, so a form swapped in later by updatePayment
    // is the one submitted.
    this.binding.verifyButton.setOnClickListener { presenter.submitPayment(updatePaymentForm) }
    // When the extras source equals "slingshot", the date cell gets no click listener and its
    // right icon is hidden.
    if (updatePaymentForm.extras["source"] == "slingshot") {
      binding.paymentDateCell.setRightIconVisible(false)
    } else {
      binding.paymentDateCell.setOnClickListener(ShowDatePickerListener(this))
    }

    val dateCellBinding = TableCellTextBinding.bind(binding.paymentDateCell.innerView!!)
    dateCellBinding.title.text = getContext().getText(PaymentR.string.verify_payment_payment_date)
    val amountCellBinding = TableCellTextBinding.bind(binding.paymentAmountCell.innerView!!)

    binding.paymentAmountCell.setOnClickListener {
      // Opens the amount editor with whatever form is current at the time of the tap.
      flowNavigation.goTo(getContext(), EditLoanPaymentPath(updatePaymentForm))
    }

    amountCellBinding.title.text = getContext().getText(PaymentR.string.verify_payment_payment_amount)
    val methodCellBinding = TableCellTextBinding.bind(binding.paymentMethodCell.innerView!!)

    binding.paymentMethodCell.setOnClickListener(EditInstrumentClickListener(this))

    methodCellBinding.title.text = getContext().getText(PaymentR.string.verify_payment_payment_method)
    binding.navBar.setOnNavigationClick {
      flowNavigation.goBack(getContext())
    }

    // Values are filled before the type check below, so an unsupported form is still drawn before
    // it throws.
    refreshPaymentDetails()

    val form = updatePaymentForm
    // Only LoanPaymentForm is supported; any other form type throws IllegalStateException through
    // error.
    if (form is LoanPaymentForm) {
      // Appends the path directly to baseUrl without a separator, so baseUrl must end with a
      // slash.
      val url =
          "${baseUrl}api/v2/disclosures/payment/${form.schedule.loan.id}/payment_authorization_one_time_payment/view"
      // Tapping a disclosure span opens this URL as a web path.
      val disclosureSpans = linkSpans(getContext()) {
        flowNavigation.goTo(getContext(), webPathProvider.webPath(url))
      }
      val disclosureString = getContext().getString(PaymentR.string.verify_payment_disclosure)
      val disclosureArg = TemplateArg("disclosure", disclosureString, disclosureSpans)
      val authText = binding.authorizationText
      val authString = authText.context.getString(PaymentR.string.verify_payment_auth)
      authText.text = formatTemplate(authString, disclosureArg)
      // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
      authText.movementMethod = ClickableSpanMovementMethod()
      authText.linksClickable = true
      // Autofill exists only from API 26, so the call is guarded by SDK level.
      if (Build.VERSION.SDK_INT >= 26) {
        authText.disableAutofill()
      }
      return
    } else {
      error("Don't know ${this.updatePaymentForm.javaClass.simpleName}")
    }
  }

  /**
   * Clears the presenter's disposables, ending its pending work for this page, and hands the view
   * to the leak watcher.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    this.presenter.disposables.clear()
    this.refWatcher.watch(this, "Page")
  }

  /**
   * First resets the form from the navigation key; if the state is a Bundle written by
   * onSaveInstanceState, the saved JSON then replaces it. Any other Parcelable goes straight to
   * the superclass.
   */
  override fun onRestoreInstanceState(parcelable: Parcelable?) {
    val path = getKey(getContext()) as VerifyPaymentPath
    updatePaymentForm = path.loanPaymentForm
    var parcelable = parcelable

    if (parcelable is Bundle) {
      val payment = updatePaymentForm
      // Restoring only accepts a LoanPaymentForm; any other type throws before the saved JSON is
      // read.
      if (payment !is LoanPaymentForm) {
        error("didn't understand ${payment.javaClass} form")
      }

      // The saved form replaces the one carried by the path
      val jsonString = parcelable.getString("saved_loan_payment_form")!!
      // The !! throws if the Bundle lacks the key that onSaveInstanceState writes.
      val savedForm = this.jsonToPojoSerializer.fromJson2<SavedLoanPaymentForm>(jsonString, SavedLoanPaymentForm::class.java)

      // Rebuilds the form from the saved data using the same clock and locale as the page.
      this.updatePaymentForm = LoanPaymentForm(savedForm, this.clock, this.locale)
      this.restored = true

      // On API 33 and later, the typed getParcelable is tried first, with the untyped call as a
      // fallback if it throws.
      val superState = if (Build.VERSION.SDK_INT >= 33) {
        try {
          parcelable.getParcelable("superState", Parcelable::class.java)
        } catch (e: Exception) {
          parcelable.getParcelable<Parcelable>("superState")
        }
      } else {
        parcelable.getParcelable<Parcelable>("superState")
      }
      // The superclass receives its own unwrapped state, not the outer Bundle.
      parcelable = superState
    }

    super.onRestoreInstanceState(parcelable)
  }

  /**
   * Writes the superclass state under "superState" and the form's schedule as JSON under
   * "saved_loan_payment_form", the two keys that onRestoreInstanceState reads back, the schedule
   * as a SavedLoanPaymentForm.
   */
  override fun onSaveInstanceState(): Parcelable {
    return Bundle().apply {
      putParcelable("superState", super.onSaveInstanceState())
      val payment = this@VerifyPaymentPage.updatePaymentForm
      this.putString("saved_loan_payment_form", this@VerifyPaymentPage.jsonToPojoSerializer.toJson2(null,
          payment.schedule))
    }
  }

  /**
   * Only records the flag; onBackPressed reads it on the next back press.
   */
  override fun setCanGoBack(canGoBack: Boolean) {
    this.canGoBack = canGoBack
  }

  /**
   * Adds the single option to the builder, then creates and shows the dialog at once.
   */
  private fun showDialog(builder: DialogBuilder.DialogBuilder, option: DialogBuilder.DialogOption) {
    builder.addOptions(option)
    builder.create().show()
  }
}
