package app.payment.selection

import analytics.events5.AnalyticsEvent2
import app.payment.selection.SelectPaymentMethodPresenter.PaymentMethodEvent
import cancellation.CancelResultHandler
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose
import dialogs.DismissDialogAction
import helpcenter.HelpTopic
import instrumentpaths.InstrumentFlowPath
import instrumentutils.BankInstrumentSupport
import instrumentutils.CardInstrumentSupport
import instrumentutils.bankInstrumentSupport
import instrumentutils.cardInstrumentSupport
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import links.LinkLoadingAction
import links.LinkLoadingConsumer
import links.LinkResultHandler
import app.analytics.LogLevel
import navigation3.NavigationMode
import app.resources.paymentmethods.AutoPayInstallmentsMethodData
import app.resources.paymentmethods.PaymentMethodData
import paymentmethods.R
import paymentpage.ConfirmationDialogAction
import app.paymentpage.state.PaymentMethodPageState

/**
 * Routes each page event to the presenter. An event type not handled here throws
 * NoWhenBranchMatchedException.
 */
class PaymentEventConsumer(private val presenter: SelectPaymentMethodPresenter) : Consumer<PaymentMethodEvent> {
    override fun accept(t: PaymentMethodEvent) {
        val p = presenter
        // Back is handled first because it needs neither disposables nor method data.
        if (t == PaymentMethodEvent.BackButtonClicked) {
            p.goBack()
        } else {
            val disposables = p.disposables
            val methodData = p.paymentMethodData
            if (t == PaymentMethodEvent.CancelButtonClicked) {
                // Covers every method data type that carries callbacks. Adding a type without a
                // branch here stops this from compiling.
                val callbacks = when (methodData) {
                    is PaymentMethodData.SplitPayAutopayMethodData -> methodData.callbacks
                    is PaymentMethodData.InstallmentAutopayMethodData -> methodData.callbacks
                    is AutoPayInstallmentsMethodData -> methodData.callbacks
                    is PaymentMethodData.DownpaymentMethodData -> methodData.callbacks
                }
                // Kept in the presenter's disposables so the cancel load ends with the page.
                disposables += callbacks.load().subscribeBy(onSuccess = CancelResultHandler(p, 1))
            } else {
                val helpCenter = p.helpCenter
                val trackingGateway = p.trackingGateway
                if (t is PaymentMethodEvent.HelpButtonClicked) {
                    val topic = t.topic
                    // A topic with no in-app article opens the general help center URL instead.
                    if (p.helpArticles.find(topic) == null) {
                        disposables += p.openHelpCenter(helpCenter.helpCenterUrl())
                        trackingGateway.trackEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_OPENED_HELP_CENTER)
                        trackingGateway.trackScreenView("help_center_shown")
                    } else {
                        val view = p.view()
                        val path = helpCenter.helpPage(
                            topic,
                            subtitle = if (topic == HelpTopic.SPAA_AUTOPAY) p.stringGetter.get(R.string.split_pay_learn_more_autopay) else null
                        )
                        (view as PaymentMethodPageCompose).navigate(path, NavigationMode.APPEND)
                    }
                    // Help analytics are sent only for split pay autopay, whichever way help was
                    // opened.
                    if (methodData is PaymentMethodData.SplitPayAutopayMethodData) {
                        trackingGateway.trackEvent(
                            AnalyticsEvent2.ADAPTIVE_CHECKOUT_HELP_BUTTON_CLICKED,
                            mapOf("step" to "AUTOPAY_SPLIT_PAY")
                        )
                        trackingGateway.trackInteraction("help_button_clicked")
                    }
                } else if (t is PaymentMethodEvent.SelectPaymentPlanClicked) {
                    val requiresPaymentMethod = t.requiresPaymentMethod
                    // Tracked before the checks, so a tap with no instrument selected is still
                    // recorded.
                    p.trackingGateway.trackInteraction(
                        "select_payment_plan_button_tapped",
                        product = methodData.chronoProduct(),
                        flow = methodData.chronoFlow()
                    )
                    // Plans that need no payment method submit with a null instrument and a null
                    // plan option.
                    if (!requiresPaymentMethod) {
                        p.submitSelection(null, null)
                    } else {
                        val instrument = p.selectedInstrument
                        // With no selected instrument, the page state is updated instead of
                        // submitting. The copy arguments are positional.
                        if (instrument == null) {
                            val state = p.pageState()
                            state.setPageState(
                                PaymentMethodPageState.copy(
                                    state.getPageState(), null, null, null, false, false, false, 0, 479
                                )
                            )
                        } else {
                            p.submitSelection(instrument, t.planOption)
                        }
                    }
                } else if (t is PaymentMethodEvent.ChangePaymentMethodClicked) {
                    // returnPath must be an InstrumentFlowPath, or the cast throws.
                    p.openPaymentMethodSelection(t.returnPath as InstrumentFlowPath)
                } else if (t is PaymentMethodEvent.AddPaymentMethodClicked) {
                    val returnPath = t.returnPath
                    trackingGateway.trackEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_ADD_PAYMENT_METHOD_CLICKED)
                    trackingGateway.trackInteraction("add_payment_clicked")
                    val supportedTypes = methodData.supportedInstrumentTypes()
                    val bankSupport = bankInstrumentSupport(supportedTypes)
                    // When both banks and cards are supported, the user picks on the selection
                    // page. Otherwise the single supported add flow opens directly.
                    if (bankSupport != BankInstrumentSupport.NONE &&
                        cardInstrumentSupport(supportedTypes) != CardInstrumentSupport.NONE
                    ) {
                        p.openPaymentMethodSelection(returnPath as InstrumentFlowPath)
                        trackingGateway.trackEvent(
                            AnalyticsEvent2.ADAPTIVE_CHECKOUT_NAVIGATE_TO_ADD_PAYMENT_METHOD,
                            mapOf("add_payment_page" to "SelectPaymentMethodPage")
                        )
                        trackingGateway.trackInteraction("user_navigates_to_add_payment_method")
                    } else {
                        val cardSupport = cardInstrumentSupport(supportedTypes)
                        val instrumentPaths = p.instrumentPaths
                        if (cardSupport != CardInstrumentSupport.NONE) {
                            // The card flow is told separately whether credit cards are accepted,
                            // apart from overall card support.
                            val acceptsCreditCard = methodData.supportedInstrumentTypes().contains(CreditCard::class.java)
                            val view = p.view()
                            val path = instrumentPaths.addCardPath(
                                returnPath as InstrumentFlowPath,
                                acceptsCreditCard,
                                methodData.instrumentOptions()
                            )
                            (view as PaymentMethodPageCompose).navigate(path, NavigationMode.APPEND)
                            trackingGateway.trackEvent(
                                AnalyticsEvent2.ADAPTIVE_CHECKOUT_NAVIGATE_TO_ADD_PAYMENT_METHOD,
                                mapOf("add_payment_page" to "AddCardPaymentPage")
                            )
                            trackingGateway.trackInteraction("user_navigates_to_add_payment_method")
                        } else {
                            // Reaching here with no bank support means no instrument type is
                            // supported at all, so it throws.
                            if (bankInstrumentSupport(supportedTypes) == BankInstrumentSupport.NONE) {
                                throw IllegalStateException("Don't have any supported instruments")
                            }
                            val view = p.view()
                            val path = instrumentPaths.addAchPath(
                                returnPath as InstrumentFlowPath,
                                methodData.instrumentOptions()
                            )
                            (view as PaymentMethodPageCompose).navigate(path, NavigationMode.APPEND)
                            trackingGateway.trackEvent(
                                AnalyticsEvent2.ADAPTIVE_CHECKOUT_NAVIGATE_TO_ADD_PAYMENT_METHOD,
                                mapOf("add_payment_page" to "AddAchPaymentPage")
                            )
                            trackingGateway.trackInteraction("user_navigates_to_add_payment_method")
                        }
                    }
                } else if (t is PaymentMethodEvent.LinkClicked) {
                    val url = t.url
                    // The link resolves on the io scheduler and is handled on the UI scheduler.
                    // The loading action runs on success, on error and on disposal.
                    val single = helpCenter.resolveLink(url)
                        .subscribeOn(p.ioScheduler)
                        .observeOn(p.uiScheduler)
                        .doOnSubscribe(LinkLoadingConsumer(p))
                        .doFinally(LinkLoadingAction(p, 0))
                    disposables += single.subscribeBy(onSuccess = LinkResultHandler(p, 0))
                } else if (t is PaymentMethodEvent.ActionClicked) {
                    // ActionClicked and ActionSelected are handled identically.
                    p.handleAction(t.action)
                } else if (t is PaymentMethodEvent.ActionSelected) {
                    p.handleAction(t.action)
                } else if (t is PaymentMethodEvent.ShowConfirmationDialog) {
                    val view = p.view()
                    val dismissible = t.dismissible
                    val compose = view as PaymentMethodPageCompose
                    val context = compose.context
                    // The confirm action carries the event's dismissible flag; the dismiss action
                    // uses kind 1.
                    val confirmAction = ConfirmationDialogAction(compose, dismissible)
                    val dismissAction = DismissDialogAction(compose, 1)
                    compose.dialogHelper.show(context, confirmAction, dismissAction)
                } else {
                    // ScreenshotError is the last expected event. It is only logged at error level
                    // with the product area, and nothing is shown.
                    if (t !is PaymentMethodEvent.ScreenshotError) {
                        throw NoWhenBranchMatchedException()
                    }
                    val event = AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR
                    val area = methodData.productArea()
                    val throwable = t.throwable
                    val level = LogLevel.ERROR
                    p.trackingGateway.trackError(event, area, throwable, logLevel = level)
                }
            }
        }
    }
}
