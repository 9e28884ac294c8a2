/*
 * Turns each PresenterEvent into page navigation and analytics, running on the ui scheduler that
 * bind observes on. A close event only restarts the flow. An add event chooses the bank-account
 * path or the card path from isBankAccount. A selection event notifies the coordinator, navigates
 * to the converted return path, and logs the instrument type. Each add or select branch sends both
 * a logEvent and a trackAction call.
 */
package com.eldarix.payment.prefs.implementation.compose.pages

import analytics.events5.AnalyticsEvent2
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter.PresenterEvent
import io.reactivex.rxjava3.functions.Consumer
import payment.InstrumentConverter

class PresenterEventConsumer(
    private val presenter: PaymentMethodPresenter
) : Consumer<PresenterEvent> {
    override fun accept(event: PresenterEvent) {
        when (event) {
            // A close event records no analytics.
            PresenterEvent.CloseButtonClicked -> presenter.page.restartFlow()
            is PresenterEvent.AddPaymentMethodClicked -> {
                if (event.isBankAccount) {
                    // Inside the nested run blocks, createAddAchInstrumentPath is resolved on
                    // paymentPathProvider, and this refers to userLabels.
                    presenter.paymentPathProvider.run {
                        presenter.selectPaymentMethodData.userLabels.run {
                            presenter.page.navigateTo(
                                path = createAddAchInstrumentPath(null, this)
                            )
                        }
                    }
                    presenter.trackingGateway.run {
                        logEvent(
                            event = AnalyticsEvent2.ADD_ACH_SELECTED,
                            data = mapOf("app_context" to presenter.tag)
                        )
                        trackAction("payment_method_add_ach_tapped")
                    }
                } else {
                    presenter.paymentPathProvider.run {
                        // supportedInstruments and userLabels come from selectPaymentMethodData.
                        // The second argument is true only when supportedInstruments holds exactly
                        // CreditCard::class.java.
                        presenter.selectPaymentMethodData.run {
                            presenter.page.navigateTo(
                                path = createAddCardInstrumentPath(
                                    null,
                                    supportedInstruments.contains(CreditCard::class.java),
                                    userLabels
                                )
                            )
                        }
                    }
                    presenter.trackingGateway.run {
                        logEvent(
                            event = AnalyticsEvent2.ADD_DEBIT_CARD_SELECTED,
                            data = mapOf("app_context" to presenter.tag)
                        )
                        trackAction("payment_method_add_card_tapped")
                    }
                }
            }
            is PresenterEvent.SelectedPaymentMethod -> {
                val paymentMethod = event.instrument
                presenter.selectPaymentMethodData.run {
                    // The coordinator is told of the change before navigation happens. The !!
                    // throws NullPointerException if the response class has no simpleName.
                    selectPaymentMethodCoordinator.onInstrumentChanged(
                        currentStep.pfResponseClass.simpleName!!,
                        paymentMethod
                    )
                    presenter.page.run {
                        // The cast throws ClassCastException when returnPath is not an
                        // InstrumentConverter. The chosen instrument is passed along as an item of
                        // that path.
                        flowNavigation.navigateTo(
                            context,
                            (returnPath as InstrumentConverter).toItem(paymentMethod),
                            true
                        )
                    }
                }
                presenter.trackingGateway.run {
                    // instrument_type is set only for selections, where it records which kind of
                    // instrument the user picked.
                    logEvent(
                        event = AnalyticsEvent2.PAYMENT_METHOD_SELECTED,
                        data = mapOf(
                            "instrument_type" to paymentMethod.type,
                            "app_context" to presenter.tag
                        )
                    )
                    trackAction("payment_method_selected")
                }
            }
        }
    }
}
