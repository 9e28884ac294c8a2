/*
 * Turns events from the add-payment-method screen into actions: navigation, a confirmation dialog
 * for bank details, or a card-creation request. The event arrives as T and is cast to
 * AddPaymentMethodEvent, then dispatched on its subtype. Every branch reads its collaborators from
 * the presenter. The back, cancel and bank branches need presenter.page to be assigned first. The
 * card branch adds its subscription to presenter.disposables, so that request shares the
 * presenter's lifetime.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import analytics.events5.AnalyticsEvent2
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView
import app.payment.ui.PaymentStringIds
import app.resources4.ResourceIds
import app.textfield.AchSubmitAction
import app.textfield.CardErrorConsumer
import app.textfield.CardLoadingConsumer
import app.textfield.CardResponseConsumer
import app.textfield.DisableSubmitAction
import com.eldarix.dialogutils.DialogOptions as AppDialog
import com.eldarix.network.request.CardCreationRequest
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import payment.binding.AddAchConfirmInfoBinding

internal class AddPaymentMethodEventConsumer<T : Any>(
  private val presenter: AddPaymentMethodPresenter,
) : Consumer<T> {

  override fun accept(t: T) {
    // The unchecked cast throws ClassCastException for any value that is not an
    // AddPaymentMethodEvent, so only such events should reach this consumer.
    val event = t as AddPaymentMethodPresenter.AddPaymentMethodEvent
    when (event) {
      AddPaymentMethodPresenter.AddPaymentMethodEvent.BackButtonClicked -> {
        presenter.page.flowNavigation.navigateBack(presenter.page.context)
      }

      // Cancel does the same as back: both go back through the page's flow navigation.
      AddPaymentMethodPresenter.AddPaymentMethodEvent.CancelButtonClicked -> {
        presenter.page.flowNavigation.navigateBack(presenter.page.context)
      }

      is AddPaymentMethodPresenter.AddPaymentMethodEvent.SubmitBankInfoClicked -> {
        val page = presenter.page
        val fullName = event.fullName
        val accountNumber = event.accountNumber
        val routingNumber = event.routingNumber
        // The dialog's table is inflated from the page's context and shows the routing and account
        // numbers, so the user can check them before anything is submitted.
        val binding = AddAchConfirmInfoBinding.inflate(LayoutInflater.from(page.context))
        val confirmRoutingNumber: TextView = binding.routingNumberView
        val confirmAccountNumber: TextView = binding.accountNumberView
        confirmRoutingNumber.text = routingNumber
        confirmAccountNumber.text = accountNumber
        val builder = AppDialog.builder(page.context, page.dialogManager)
        builder.setIcon(ResourceIds.icon_bank, ResourceIds.icon_content_neutral_theme)
        builder.setTitle(PaymentStringIds.add_new_ach_confirm_title)
        builder.setMessage(PaymentStringIds.add_new_ach_confirm_message)
        val root: TableLayout = binding.layout
        builder.table = root
        // This branch sends no request itself; the entered name, account and routing numbers reach
        // AchSubmitAction only through the positive option.
        builder.addOption(
          AppDialog.DialogOption(
            PaymentStringIds.add_new_payment_confirm_correct,
            null,
            AppDialog.DialogOption.OptionType.POSITIVE,
            null,
            AchSubmitAction(page, fullName, accountNumber, routingNumber),
            true,
          )
        )
        // The dialog's companion serves as the click listener of the "incorrect" option
        builder.addOption(
          AppDialog.DialogOption(
            PaymentStringIds.add_new_payment_confirm_incorrect,
            null,
            AppDialog.DialogOption.OptionType.NEUTRAL,
            null,
            AppDialog.DISMISS_LISTENER,
            true,
          )
        )
        builder.create().show()
      }

      is AddPaymentMethodPresenter.AddPaymentMethodEvent.SubmitCardInfoClicked -> {
        // The request combines the typed card fields with the user's name and the screen's
        // allowCreditCard and userLabels values; id stays null.
        val cardRequest = CardCreationRequest(
          id = null,
          userName = presenter.user.name,
          cardNumber = event.cardNum,
          cvc = event.cardCvc,
          expirationDate = event.cardExp,
          zipcode = event.cardZip,
          allowCreditCardRepayment = presenter.addPaymentMethodData.allowCreditCard,
          userLabels = presenter.addPaymentMethodData.userLabels,
        )
        // Both analytics calls run before the request is subscribed, so they are recorded whether
        // or not the request later fails.
        presenter.trackingGateway.logEvent(AnalyticsEvent2.ADD_DEBIT_CARD_SUBMIT)
        presenter.trackingGateway.trackPage("submit_add_card")
        // The call runs on ioScheduler and delivers on uiScheduler. CardLoadingConsumer runs at
        // subscription, and DisableSubmitAction runs after success, error or disposal.
        presenter.paymentBaseGateway
          .addCreditCard(cardRequest)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(CardLoadingConsumer(presenter))
          .doFinally(DisableSubmitAction(presenter))
          .subscribe(
            CardResponseConsumer(presenter),
            CardErrorConsumer(presenter)
          )
          .addTo(presenter.disposables)
      }
    }
  }
}
