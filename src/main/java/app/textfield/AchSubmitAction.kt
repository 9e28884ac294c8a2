/*
 * Submits a new ACH bank account when its dialog option is clicked, building the request from the
 * holder name, account and routing numbers and the presenter's user labels. The call runs on the
 * presenter's IO scheduler, and its results go on the UI scheduler to consumers bound to the
 * presenter.
 */
package app.textfield

import android.app.Dialog
import android.view.View
import app.network.result.ApiResult
import app.payment.InstrumentsCacheClearSubscriber
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPage
import com.eldarix.payment.network.request.AchCreationRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign

internal class AchSubmitAction(
  private val page: AddPaymentMethodPage,
  private val fullName: String,
  private val accountNumber: String,
  private val routingNumber: String
) : DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    val presenter = page.presenter
    val type = BankAccount.AccountHolderType.INDIVIDUAL
    val addAchRequest = AchCreationRequest(
      fullName,
      type,
      accountNumber,
      routingNumber,
      presenter.addPaymentMethodData.userLabels
    )
    val paymentGateway = presenter.paymentGateway
    // The cache-clearing subscriber is attached as a subscribe-time callback, so it runs each time
    // this Single is subscribed.
    val single: Single<ApiResult<Ach, ErrorResponse>> = paymentGateway.paymentApiService
        .addAch(addAchRequest)
        .doOnSubscribe(InstrumentsCacheClearSubscriber(paymentGateway))
    // subscribeOn moves the API call onto the IO scheduler, while observeOn makes the consumers
    // and the doFinally action run on the UI scheduler. The doFinally action runs after success,
    // error or disposal.
    val disposable = single
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(AchLoadingConsumer(presenter))
        .doFinally(DisableSubmitActionAlt(presenter))
        .subscribe(
            AchResponseConsumer(presenter),
            PaymentErrorConsumer(presenter, 0)
        )
    // Keeping the disposable in the presenter's collection lets the in-flight request be disposed
    // together with the presenter's other work.
    presenter.disposables += disposable
  }
}
