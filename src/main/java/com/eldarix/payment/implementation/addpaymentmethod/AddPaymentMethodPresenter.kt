/*
 * Holds the dependencies and state for the add-payment-method screen, and defines the events that
 * the screen emits. The event consumer reads the page, gateways, schedulers, user and data
 * straight from these public properties. Card subscriptions are gathered in one
 * CompositeDisposable.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import analytics.CombinedAnalyticsTracker
import app.payment.PaymentDependencies
import app.textfield.AddPaymentMethodStateHolder
import app.user2.User2
import com.eldarix.payment.base.network.PaymentBaseGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import payment.AddPaymentMethodData
import payment.PaymentMethod
import events.UiEventHandler

class AddPaymentMethodPresenter(
  val eventHandler: UiEventHandler<AddPaymentMethodEvent>,
  val user: User2,
  val addPaymentMethodData: AddPaymentMethodData,
  val paymentBaseGateway: PaymentBaseGateway,
  val paymentGateway: PaymentDependencies,
  val trackingGateway: CombinedAnalyticsTracker,
  val locale: Locale,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {
  /**
   * Subscriptions started by the event consumer are added here, so disposing this cancels any card
   * request still in flight.
   */
  val disposables = CompositeDisposable()
  /**
   * This must be assigned before any navigation or bank event is handled; reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var page: AddPaymentMethodPage

  /**
   * The holder is built on first access. It gets the selected method, plus a new ArrayList holding
   * only the PaymentMethod instances from paymentMethods.
   */
  val viewModel: AddPaymentMethodStateHolder by lazy {
    AddPaymentMethodStateHolder(addPaymentMethodData.selectedPaymentMethod,
        addPaymentMethodData.paymentMethods.filterIsInstanceTo(ArrayList<PaymentMethod>()), locale)
  }

  interface AddPaymentMethodPresenterFactory {
    /**
     * Only the per-screen data and event handler are passed; the other constructor values must be
     * supplied by the factory implementation.
     */
    fun create(
      addPaymentMethodData: AddPaymentMethodData,
      eventHandler: UiEventHandler<AddPaymentMethodEvent>,
    ): AddPaymentMethodPresenter
  }

  /**
   * Sealed, so the consumer's when covers all four subtypes.
   */
  sealed interface AddPaymentMethodEvent {
    data object BackButtonClicked : AddPaymentMethodEvent
    data object CancelButtonClicked : AddPaymentMethodEvent
    data class SubmitBankInfoClicked(
      val fullName: String,
      val accountNumber: String,
      val routingNumber: String,
    ) : AddPaymentMethodEvent
    data class SubmitCardInfoClicked(
      val cardNum: String,
      val cardExp: String,
      val cardZip: String,
      val cardCvc: String,
    ) : AddPaymentMethodEvent
  }
}
