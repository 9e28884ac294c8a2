/*
 * Shows a loan payment for the user to check before submitting it, and lets them change the
 * amount, the payment method or the date. The form comes from the current VerifyPaymentPath when
 * the page is attached, or from a saved Bundle when state is restored. Each form change goes back
 * through onPaymentFormUpdated and is rebound to the views. The page forwards user actions to
 * VerifyPaymentPresenter, and the presenter calls back through the View methods to show loading,
 * errors, a date picker or one of several confirmation screens. The presenter is attached in
 * onAttachedToWindow and detached in onDetachedFromWindow.
 */
package com.eldarix.monolith.flow.loan.payment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.dialogutils.DialogBuilder.Option
import com.eldarix.dialogutils.DialogBuilder.OptionClickListener
import com.eldarix.monolith.flow.payment.autopay.AutopayPath
import com.eldarix.monolith.flow.payment.instrument.EditPaymentInstrumentPath
import com.eldarix.monolith.flow.payment.instrument.SelectAutopayInstrumentPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.network.models.loan.Loan
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.TableCellView
import analytics.events5.AnalyticsEvent2
import app.autopay.AutopayBuilder
import settings.confirmation.ConfirmationPathProvider
import databinding.TableCellBinding
import databinding.VerifyPaymentBinding
import datetime.Clock
import dates.DateUtils
import dialogs.DialogManager
import encoding.Base64Encoder
import app.featureflags2.ExperimentRegistry as Experimentation
import formatting.InstrumentFormatter
import home.HomeTabs
import app.ui.ErrorHost as DependencyHost
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.money.MoneyFormatter
import flow.BackstackAware
import navigation3.NavigationHost
import flow.PathResolver
import paths.FlowPath
import payment.LoanPaymentForm
import paymentform.LoanPaymentFormImpl
import paymentform.SavedLoanPaymentForm
import presenter.VerifyPaymentPresenter
import resources.R
import serialization.JsonSerializer
import tabs.Tab
import tracking.TrackingGateway
import app.network.core.ErrorToastHandler as ErrorUtils
import util.FontLoader
import util.SafeLinkMovementMethod
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import androidx.compose.ui.text.TextStyle
import util.captureImage
import app.web.nav.WebPathProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Lets users verify the payment amount & instrument chosen in [EditLoanPaymentPath].
 * In addition to this, they are offered the option of changing the payment date (in effect paying their payment as a
 * "futurepay" transaction).
 */
@SuppressLint("ViewConstructor")
class VerifyPaymentPage constructor(
  context: Context,
  attrs: AttributeSet?,
  private val flowNavigation: NavigationHost,
  private val moneyFormatter: MoneyFormatter,
  override val trackingGateway: TrackingGateway,
  private val jsonToPojoSerializer: JsonSerializer,
  private val clock: Clock,
  private val locale: Locale,
  private val experimentationType: Experimentation,
  private val baseUrl: String,
  override val dialogManager: DialogManager,
  private val presenter: VerifyPaymentPresenter,
  private val refWatcher: LeakWatcher,
  private val webPathProvider: WebPathProvider,
  private val confirmationPathProvider: ConfirmationPathProvider
) : LoadingLayout(context, attrs),
    BackstackAware,
    VerifyPaymentPresenter.View,
    DependencyHost {

  /**
   * The form being verified. It is lateinit, so any method that reads it before
   * onRestoreInstanceState or onAttachedToWindow has assigned it throws.
   */
  private lateinit var updatePaymentForm: LoanPaymentForm
  /**
   * Set by onRestoreInstanceState so that onAttachedToWindow keeps the restored form instead of
   * replacing it with the one from the path.
   */
  private var restoredFromState = false
  /**
   * Set by the presenter through setCanGoBack; onBackPressed reads it.
   */
  private var canGoBack = true

  /**
   * Binds to this view's own children on first use; NONE skips locking, so it must only be touched
   * from the UI thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { VerifyPaymentBinding.bind(this) }

  override fun onLoanLoaded(
    loan: Loan,
    error: Throwable?,
    errorResponse: ErrorResponse?
  ) {
    // A loan that is no longer payable ends the flow here, and the form is left unchanged.
    if (!loan.loanInfo.isPayable()) {
      redirectToHome()
      return
    }
    // This cast requires the form to be a LoanPaymentFormImpl; any other implementation throws
    // ClassCastException.
    updatePaymentForm = (updatePaymentForm as LoanPaymentFormImpl).withLoan(loan)
    // The error dialog is shown even when both arguments are null; the message then falls back to
    // the default string.
    showPaymentError(error, errorResponse)
  }

  /**
   * Put up a dialog that lets the user know their payment can not be processed.
   */
  override fun redirectToHome() {
    // Reads updatePaymentForm, so it requires the form to be initialised already.
    trackingGateway.track(AnalyticsEvent2.VERIFY_PAYMENT_REDIRECT_TO_HOME, updatePaymentForm.loanId)
    DialogBuilder
        .newBuilder(context, dialogManager)
        .title(R.string.verify_payment_failed_title)
        .message(R.string.verify_payment_failed_message)
        .cancelable(false)
        .icons(R.attr.icon_warning, R.attr.icon_destructive_theme)
        .addOption(Option.create(R.string.ok, Option.Style.POSITIVE)
            .onClick(object : OptionClickListener {
              // The dialog cannot be cancelled, so this OK option is the only way out of it; it
              // replaces the whole backstack with the home paths opened on the payments tab.
              override fun onOptionClick(dialog: DialogInterface, optionView: View) {
                val paths = HomeTabs.paths(
                    Tab.PAYMENTS,
                    experimentationType = experimentationType
                )
                flowNavigation.setBackstack(context, paths)
              }
            })
            .dismissLabel(R.id.default_dialog_dismiss_option)
            .build())
        .build()
        .show()
  }

  override fun onPaymentFormUpdated(newPayment: LoanPaymentForm) {
    updatePaymentForm = newPayment
    bindPaymentDetails()
  }

  /**
   * Once payment is successful, show the confirmation, with the return path if there is one.
   */
  override fun showPaymentSuccess(returnPath: FlowPath?) {
    // The title embeds the formatted amount; the same title is used with and without a return
    // path.
    val title = context.getString(R.string.payment_success_title, moneyFormatter.format(updatePaymentForm.amount))
    // With a return path the confirmation screen is built to continue there, with the flag true;
    // without one a plain confirmation path is used.
    val flowPath = returnPath?.let { confirmationPathProvider.withReturnPath(title, it, true) }
        ?: confirmationPathProvider.createPath(title)
    flowNavigation.navigate(context, flowPath)
  }

  /**
   * When the user makes a future payment, update them that the payment has been scheduled.
   */
  override fun showFutureDatePaymentSuccess() {
    val format = SimpleDateFormat(context.getString(R.string.long_date), locale)
    // The scheduled date from the form, formatted with the long_date pattern in the injected
    // locale.
    val futureDate = format.format(updatePaymentForm.date)

    val title = context.getString(R.string.payment_success_futurepay_title, futureDate)
    val path = confirmationPathProvider.createPath(title)

    flowNavigation.navigate(context, path)
  }

  /**
   * Shows a dialog for a failed payment, with the server's message or the default one.
   */
  override fun showPaymentError(
    error: Throwable?,
    errorResponse: ErrorResponse?
  ) {
    // Clears the loading state set in onCapturePhotoClick before the dialog opens.
    setLoading(false)
    // A server response takes precedence: if it exists but has no message, the default string is
    // used even when the Throwable has a message of its own.
    val errorMessage = if (errorResponse != null) {
      errorResponse.message ?: context.getString(R.string.verify_payment_400_error_default_msg)
    } else {
      ErrorUtils.getMessage(error) ?: context.getString(R.string.verify_payment_400_error_default_msg)
    }

    DialogBuilder
        .newBuilder(context, dialogManager)
        .title(R.string.verify_payment_failed_title)
        .message(errorMessage)
        .icons(R.attr.icon_warning, R.attr.icon_destructive_theme)
        .addOption(DialogBuilder.defaultOkOption())
        .build()
        .show()
  }

  override fun onBackPressed(): Boolean {
    if (canGoBack) {
      flowNavigation.goBack(context)
    } else {
      Toast.makeText(context, R.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
    }
    // Always returns true, so the back press is consumed; when going back is blocked, only a toast
    // is shown.
    return true
  }

  override fun setCanGoBack(canGoBack: Boolean) {
    this.canGoBack = canGoBack
  }

  override fun setLoadingState(isLoading: Boolean) {
    setLoading(isLoading)
  }

  /**
   * Show a future date picker on user click.
   */
  override fun showDatePicker() {
    // Calendar.getInstance keeps the current time of day and default time zone, so the chosen date
    // carries that time rather than midnight.
    val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
      val cal = Calendar.getInstance()
      // Indexed assignment calls Calendar.set(year, month, day); the picker's month is zero-based,
      // which matches Calendar.
      cal[year, month] = dayOfMonth

      val date = cal.time
      presenter.onDateChanged(updatePaymentForm, date)
    }

    val today = DateUtils.startOfDay(clock.now())
    val cal = Calendar.getInstance()
    // Opens the picker on the form's date, but clamps past dates to today: with a form date of
    // yesterday, the picker starts on today.
    cal.time = when {
      updatePaymentForm.date.before(today) -> today
      else -> updatePaymentForm.date
    }

    val picker = DatePickerDialog(
        context,
        onDateSetListener,
        cal[Calendar.YEAR],
        cal[Calendar.MONTH],
        cal[Calendar.DAY_OF_MONTH])
    // The upper bound is applied only when the form has one; the lower bound is always the start
    // of today.
    if (updatePaymentForm.maxDate != null) {
      picker.datePicker.maxDate = updatePaymentForm.maxDate!!.time
    }
    picker.datePicker.minDate = today.time
    picker.show()
  }

  /**
   * Rewrites every value that depends on the form; the cell titles and click listeners are set
   * once in onAttachedToWindow.
   */
  private fun bindPaymentDetails() {
    val formattedAmount = moneyFormatter.format(updatePaymentForm.amount)

    // Due date notice
    val dueDate = updatePaymentForm.dueDate
    // The notice is hidden when the form has no due date.
    if (dueDate != null) {
      val formatter = context.getString(R.string.long_date)
      val sdf = SimpleDateFormat(formatter, locale)
      val due = sdf.format(dueDate)

      val font = FontLoader.load(context, R.font.calibre_medium)
      val textStyle = TextStyle("calibre_medium", font)
      val tpl = context.getString(R.string.verify_payment_due_date_notice)
      // The template's "date" argument is replaced by the formatted due date and styled with the
      // medium font.
      binding.dueDateNotice.text = TemplateFormatter.format(
          tpl,
          TemplateArg(
              key = "date",
              value = due,
              textStyles = listOf(textStyle)))
      binding.dueDateNotice.visibility = View.VISIBLE
    } else {
      binding.dueDateNotice.visibility = View.GONE
    }

    val dateFormat = context.getString(R.string.long_date)

    // innerView must already exist; the !! throws if the cell has not inflated it.
    TableCellBinding.bind(binding.calendarCellView.innerView!!).value.text =
        SimpleDateFormat(dateFormat, locale)
            .format(updatePaymentForm.date)

    TableCellBinding.bind(binding.amountCellView.innerView!!).value.text = formattedAmount

    // The form must have an instrument here, or the !! throws.
    TableCellBinding.bind(binding.paymentMethodCellView.innerView!!).value.text =
        InstrumentFormatter.format(updatePaymentForm.instrument!!, false)

    // ACH instruments get the bank icon, and every other instrument type gets the card icon.
    binding.paymentMethodCellView.setStartIcon(
        when (updatePaymentForm.instrument) {
          is Ach -> R.attr.icon_bank
          else -> R.attr.icon_credit_card
        }
    )

    updatePaymentForm.recentNote.let {
      // A null or empty note hides the whole container; otherwise the note is rendered as HTML.
      if (!it.isNullOrEmpty()) {
        FontLoader.setHtml(binding.recentPaymentNote, it)
        binding.recentPaymentNoteContainer.visibility = View.VISIBLE
      } else {
        binding.recentPaymentNoteContainer.visibility = View.GONE
      }
    }

    // For a scheduled payment, an explanation cell appears under the amount and the amount's
    // divider is removed; otherwise that cell is hidden and the divider is restored with a left
    // margin.
    if (updatePaymentForm.isScheduled) {
      val formatter = context.getString(R.string.standard_date)
      val date = DateUtils.format(updatePaymentForm.date, formatter, locale)
      val explanation = context.getString(R.string.verify_futurepay_amount_explanation, date)
      binding.futurePayAmountCellView.title = explanation
      binding.futurePayAmountCellView.visibility = View.VISIBLE
      binding.amountCellView.setBottomDividerStyle(TableCellView.DividerStyle.DIVIDER_GONE)
    } else {
      binding.futurePayAmountCellView.visibility = View.GONE
      binding.amountCellView.setBottomDividerStyle(TableCellView.DividerStyle.DIVIDER_MARGIN_LEFT)
    }

    // A future payment gets its own label; otherwise the formatted amount is shown on the button.
    val buttonText = when {
      updatePaymentForm.isFuturePayment -> context.getString(R.string.verify_future_payment_button_text)
      else -> context.getString(R.string.verify_payment_button_text, formattedAmount)
    }

    binding.submitButton.text = buttonText
  }

  override fun onEnableAutopay(autopayBuilder: AutopayBuilder, returnPath: FlowPath?) {
    // Enabling autopay slides in from below, while selecting an autopay instrument uses the path's
    // default animation.
    val autopayPath = AutopayPath(autopayBuilder)
        .withAnimation(FlowPath.EnterAnimation.ENTER_BELOW)
    showAutopayPrompt(autopayPath, returnPath)
  }

  override fun onSelectAutopayInstrument(autopayBuilder: AutopayBuilder, returnPath: FlowPath?) {
    val autopayPath = SelectAutopayInstrumentPath(autopayBuilder)
    showAutopayPrompt(autopayPath, returnPath)
  }

  /**
   * Shows the payment confirmation with a prompt to enable autopay.
   */
  private fun showAutopayPrompt(autopayPath: FlowPath, returnPath: FlowPath?) {
    val title = context.getString(R.string.payment_success_title,
        moneyFormatter.format(updatePaymentForm.amount))
    val action = context.getString(R.string.payment_success_enable_autopay)
    val secondaryAction = context.getString(R.string.not_now)
    val subtext = context.getString(R.string.payment_success_subtext)

    // The header card appears only when the flow has a return path.
    val showHeaderCedarCard = returnPath != null
    val flowPath = confirmationPathProvider.createAutopayPath(
        headerTitle = title,
        primaryButtonText = action,
        secondaryButtonText = secondaryAction,
        subtext = subtext,
        autopayPath = autopayPath,
        returnPath = returnPath,
        showHeaderCedarCard = showHeaderCedarCard
    )

    flowNavigation.navigate(context, flowPath)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout editor there is no presenter or path, so setup stops here.
    if (isInEditMode) return

    presenter.attach(this)
    // Without restored state, the form comes from the path that opened this page.
    if (!restoredFromState) {
      updatePaymentForm = (PathResolver.resolve(context) as VerifyPaymentPath).loanPaymentForm
    }

    // Submitting first captures an image of the page; the presenter receives it together with the
    // form.
    binding.submitButton.setOnClickListener { onCapturePhotoClick() }

    // The date cannot be changed for the slingshot user label, so the calendar cell gets no click
    // listener.
    if (updatePaymentForm.userLabel == Loan.UserLabel.slingshot.name) {
      binding.calendarCellView.isClickEnabled = false
    } else {
      binding.calendarCellView.setOnClickListener { onCalendarClick() }
    }

    TableCellBinding.bind(binding.calendarCellView.innerView!!).title.text =
        context.getText(R.string.verify_payment_payment_date)

    val amountCellBinding = TableCellBinding.bind(binding.amountCellView.innerView!!)
    binding.amountCellView.setOnClickListener { onEditAmountClick() }
    amountCellBinding.title.text = context.getText(R.string.verify_payment_payment_amount)

    val paymentMethodCellBinding = TableCellBinding.bind(binding.paymentMethodCellView.innerView!!)
    binding.paymentMethodCellView.setOnClickListener { onEditInstrumentClick() }
    paymentMethodCellBinding.title.text = context.getText(R.string.verify_payment_payment_method)

    binding.toolbar.setOnNavigationClick { flowNavigation.goBack(context) }
    // Both calls read updatePaymentForm, so they must run after the form is assigned above.
    bindPaymentDetails()
    showDisclosure()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Detaching the presenter stops its callbacks from reaching a page that is gone; the watcher
    // then expects this view to be garbage collected.
    presenter.detach()
    refWatcher.watch(this, "Page")
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    var nestState = state
    // The path's form is loaded first; a non-Bundle state keeps it and is passed to super
    // unchanged.
    updatePaymentForm = (PathResolver.resolve(context) as VerifyPaymentPath).loanPaymentForm

    if (nestState is Bundle) {
      // Restoring is supported only for LoanPaymentFormImpl; any other form type throws before the
      // Bundle is read.
      if (updatePaymentForm !is LoanPaymentFormImpl) {
        throw RuntimeException("didn't understand ${updatePaymentForm::class.java} form")
      }

      val bundle: Bundle = state as Bundle

      // A Bundle here must contain the JSON written by onSaveInstanceState, or the !! throws.
      val savedJson = bundle.getString(SAVED_LOAN_PAYMENT_FORM)!!
      val savedForm = jsonToPojoSerializer
          .deserialize(savedJson, SavedLoanPaymentForm::class.java)
      // The form is rebuilt from its saved data with the injected clock.
      updatePaymentForm = LoanPaymentFormImpl(savedForm, clock)
      restoredFromState = true
      // The view's own saved state is unwrapped from the Bundle so super receives what it saved.
      nestState = bundle.getParcelable(KEY_SUPER_STATE)
    }

    super.onRestoreInstanceState(nestState)
  }

  override fun onSaveInstanceState(): Parcelable {
    val bundle = Bundle()
    // Wraps the parent's state alongside the form data so that onRestoreInstanceState can separate
    // them again.
    bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
    bundle.putString(SAVED_LOAN_PAYMENT_FORM, jsonToPojoSerializer.serialize(updatePaymentForm.data))
    return bundle
  }

  private fun showDisclosure() {
    // The loan id is available only on LoanPaymentFormImpl; any other form type throws.
    if (updatePaymentForm is LoanPaymentFormImpl) {
      val loanId = (updatePaymentForm as LoanPaymentFormImpl).data.loan.id
      // baseUrl is joined to the path with no separator, so it must end with a slash; for loan id
      // 42 the path is api/v2/disclosures/payment/42/payment_authorization_one_time_payment/view.
      val url = baseUrl + "api/v2/disclosures/payment/$loanId/payment_authorization_one_time_payment/view"
      // Tapping the disclosure span opens the disclosure URL in a web path.
      val twoBrickLoader = FontLoader.clickableSpans(context) {
        flowNavigation.navigate(context, webPathProvider.webPath(url))
      }
      val styledSectionBrick = TemplateArg("disclosure", context.getString(R.string.verify_payment_disclosure), twoBrickLoader)

      binding.authDisclosure.let {
        it.text = TemplateFormatter.format(
            it.context.getString(R.string.verify_payment_auth),
            styledSectionBrick
        )
        // Without a link movement method, the clickable span would not respond to taps.
        it.movementMethod = SafeLinkMovementMethod()
        it.isLinksClickable = true

        // Autofill is excluded on API 26 and newer, where the attribute exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
      }
    } else {
      throw RuntimeException("Don't know ${updatePaymentForm::class.java.simpleName}")
    }
  }

  private fun onCapturePhotoClick() {
    val image = captureImage(context)
    // The image is sent as a JPEG data URI string.
    val photoDataString = "data:image/jpeg;base64," + Base64Encoder.encode(image)

    // Loading stays on until the presenter reports back; showPaymentError turns it off again.
    setLoading(true)
    presenter.onPhotoCaptured(updatePaymentForm, photoDataString)
  }

  private fun onEditInstrumentClick() {
    trackingGateway.track(AnalyticsEvent2.VERIFY_PAYMENT_EDIT_INSTRUMENT, updatePaymentForm.loanId)
    // Both edit screens receive the current form, and a changed form comes back through
    // onPaymentFormUpdated.
    flowNavigation.navigate(context, EditPaymentInstrumentPath(updatePaymentForm))
  }

  private fun onEditAmountClick() {
    trackingGateway.track(AnalyticsEvent2.VERIFY_PAYMENT_EDIT_AMOUNT, updatePaymentForm.loanId)
    flowNavigation.navigate(context, EditLoanPaymentPath(updatePaymentForm))
  }

  private fun onCalendarClick() {
    presenter.onCalendarClicked()
  }

  companion object {
    /**
     * Bundle keys that onSaveInstanceState writes and onRestoreInstanceState reads; they must stay
     * in sync.
     */
    const val SAVED_LOAN_PAYMENT_FORM = "saved_loan_payment_form"
    const val KEY_SUPER_STATE = "superState"
  }
}
