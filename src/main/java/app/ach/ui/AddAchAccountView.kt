/*
 * Collects bank account details (account number, routing number, holder name and holder type),
 * validates them on submit and shows a confirmation dialog that repeats the entered numbers. The
 * positive option of that dialog hands an AchCreationRequest to AchConfirmListener. On attach the
 * view registers itself as the presenter's page and wires the submit button and the focus
 * listeners that swap the illustration icon. On detach it logs a dismissal event, clears the
 * presenter's disposables and hands itself to the RefWatcher. Subclasses supply the analytics
 * tracker and the user labels copied into each request.
 */
package app.ach.ui

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.bottomsheet.DialogCallbacks
import app.capture.ContextUtils
import app.capture.IconTinter
import app.carousel.setErrorRes
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import app.payment.ui.PaymentStringIds
import app.resources4.ResourceIds
import app.textfield2.BaseTextField
import app.ui.ErrorHost
import com.eldarix.dialogutils.DialogOptions as DialogHelper
import com.eldarix.dialogutils.DialogOptions.DialogOption
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.network.request.AchCreationRequest
import com.eldarix.ui.widget.RadioButtonWithValue
import dialogs.DialogPresenter.show as buildAndShow
import com.squareup.leakcanary.RefWatcher
import payment.binding.AddAchConfirmInfoBinding
import payment.binding.FormBinding
import textfield2.ValidatedEditText

abstract class AddAchAccountView(
  context: Context,
  attrs: AttributeSet?,
  val errorUtils: ErrorToastHandler,
  override val dialogManager: DialogCallbacks,
  val presenter: AddAchPresenter,
  private val refWatcher: RefWatcher
) : LinearLayout(context, attrs), AddAchPresenter.AddAchView, ErrorHost {

  abstract override val trackingGateway: CombinedAnalyticsTracker
  abstract val userLabels: List<String>

  /**
   * Bound on first access without locking, so it must only be touched from the UI thread, as the
   * attach callback and click and focus listeners are.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    FormBinding.bind(this@AddAchAccountView)
  }

  /**
   * Pairs each validated field with the error string shown when it fails; every field is checked,
   * so all invalid fields show their errors in one pass instead of stopping at the first.
   */
  private val textsToValidate: Map<ValidatedEditText, Int> by lazy(LazyThreadSafetyMode.NONE) {
    mapOf(
      binding.inputField to PaymentStringIds.add_ach_account_error,
      binding.expectedLengthInput to PaymentStringIds.add_ach_routing_error,
      binding.secondInput to PaymentStringIds.add_ach_account_full_name_error
    )
  }

  // Both supertypes declare this; use the ErrorHost default handling.
  override fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) = super<ErrorHost>.onError(response)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Gives the presenter this view to call back into before any submit can happen, since the
    // submit listener is only set below.
    presenter.page = this
    binding.submitButton.setOnClickListener {
      confirmAccountDetails()
    }
    binding.secondInput.setOnFocusChangeListener { _, hasFocus -> showCheckImage(hasFocus) }
    binding.inputField.setOnFocusChangeListener { _, hasFocus -> showAccountCheckImage(hasFocus) }
    binding.expectedLengthInput.setOnFocusChangeListener { _, hasFocus -> showRoutingCheckImage(hasFocus) }
  }

  override fun onDetachedFromWindow() {
    presenter.trackingGateway.logEvent(AnalyticsEvent2.ADD_NEW_INSTRUMENT_DISMISSED, mapOf("is_envelope" to false))
    // Clearing the presenter's disposables stops pending presenter work from calling into this
    // view once it is detached.
    presenter.disposables.clear()
    // Watched only after cleanup, so a report means something still holds the view after detach.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun setLoading(isLoading: Boolean) {
    binding.loadingLayout.setLoading(isLoading)
  }

  /**
   * Acts only when focus is gained; losing focus leaves the icon alone, so the icon always matches
   * the last focused field.
   */
  fun showCheckImage(show: Boolean) {
    if (show) {
      IconTinter.setImage(binding.iconView, ResourceIds.illustration_payment_check)
    }
  }

  fun showRoutingCheckImage(show: Boolean) {
    if (show) {
      IconTinter.setImage(binding.iconView, ResourceIds.illustration_payment_check_routing)
    }
  }

  fun showAccountCheckImage(show: Boolean) {
    if (show) {
      IconTinter.setImage(binding.iconView, ResourceIds.illustration_payment_check_account)
    }
  }

  /**
   * Marks each invalid field, stops if no holder type is chosen, and otherwise builds the request
   * and asks the user to confirm it.
   */
  fun confirmAccountDetails() {
    var valid = true
    textsToValidate.forEach {
      val field = it.key
      val errorMessage = it.value
      if (!field.isValid()) {
        field.setErrorRes(errorMessage)
        valid = false
      }
    }
    // An id of -1 means no radio button is checked; the method returns without a dialog and
    // without any error for the group, though field errors set above remain.
    if (binding.optionGroup.checkedRadioButtonId == -1) {
      return
    }
    if (valid) {
      ContextUtils.hideKeyboard(context)
      val confirmBinding = AddAchConfirmInfoBinding.inflate(LayoutInflater.from(context))
      val routingNumberView = confirmBinding.routingNumberView
      val accountNumberView = confirmBinding.accountNumberView

      routingNumberView.text = binding.expectedLengthInput.text
      accountNumberView.text = binding.inputField.text

      val accountNumber = "${binding.inputField.text}"
      val routingNumber = "${binding.expectedLengthInput.text}"
      val accountHolderName = "${binding.secondInput.text}"

      // Only the personal option maps to an individual holder; anything else is a company account.
      val accountHolderType =
        (findViewById<View>(binding.optionGroup.checkedRadioButtonId) as? RadioButtonWithValue)?.value?.let {
          // Example: a checked button with value "Personal bank account" gives INDIVIDUAL; any
          // other value, a null value or a checked view that is not a RadioButtonWithValue all
          // give COMPANY.
          if (it == "Personal bank account") {
            BankAccount.AccountHolderType.INDIVIDUAL
          } else {
            BankAccount.AccountHolderType.COMPANY
          }
        } ?: BankAccount.AccountHolderType.COMPANY

      val request = AchCreationRequest(
        userName = accountHolderName,
        accountHolderType = accountHolderType,
        accountNumber = accountNumber,
        routingNumber = routingNumber,
        userLabels = userLabels
      )
      // The dialog's table shows the routing and account numbers copied above; only the positive
      // option carries the request.
      val accountDialogBuilder = DialogHelper.createBuilder(context, dialogManager).apply {
          setIcon(ResourceIds.icon_bank, ResourceIds.icon_content_neutral_theme)
          setTitleResource(PaymentStringIds.add_new_ach_confirm_title)
          setMessageResource(PaymentStringIds.add_new_ach_confirm_message)
          table = confirmBinding.layout
          addOptions(
            DialogOption(
              textResource = PaymentStringIds.add_new_payment_confirm_correct,
              type = DialogOption.OptionType.POSITIVE,
              dialogOptionClickListener = AchConfirmListener(this@AddAchAccountView, request)
            )
          )
      }

      // The neutral option only dismisses, leaving the form filled in for editing.
      buildAndShow(
          accountDialogBuilder,
          DialogOption(
              textResource = PaymentStringIds.add_new_payment_confirm_incorrect,
              type = DialogOption.OptionType.NEUTRAL,
              dialogOptionClickListener = DialogHelper.DISMISS_LISTENER))
    }

  }

  /**
   * Passes the failure to the shared error handler, which decides how to report it.
   */
  fun reportError(e: Throwable) {
    errorUtils.handleError(e)
  }

}
