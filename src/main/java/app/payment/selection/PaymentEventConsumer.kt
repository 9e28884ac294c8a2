/*
 * Turns each PaymentMethodEvent from the payment method page into presenter work: navigation,
 * autopay changes, tracking, help center loading, screenshot capture and confirmation. Each branch
 * reads paymentMethodData, trackingGateway, viewModel or page from the presenter and writes back
 * through pageState, disposables or presenter methods. Rx work started here is added to
 * presenter.disposables rather than held by this consumer. Confirmation takes two events:
 * ProcessScreenshot captures the page, and ConfirmationButtonClicked checks whether a selected
 * instrument is needed before submitting.
 */
package app.payment.selection

import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.capture.ScreenshotCapture
import app.help.HelpCenterComponent
import app.paymentpage.state.ScreenshotHandler
import app.payment.selection.SelectPaymentMethodPresenter.PaymentMethodEvent
import app.resources.paymentmethods.AutoPayInstallmentsMethodData
import app.resources.paymentmethods.PaymentMethodData
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode

/**
 * Routes each page event to the presenter.
 */
class PaymentEventConsumer(private val presenter: SelectPaymentMethodPresenter) : Consumer<PaymentMethodEvent> {
    override fun accept(t: PaymentMethodEvent) {
        val p = presenter
        val methodData = p.paymentMethodData
        val trackingGateway = p.trackingGateway
        when (t) {
            PaymentMethodEvent.BackButtonClicked -> p.goBack()
            PaymentMethodEvent.CancelButtonClicked -> {
                // Cancelling ends the step through its coordinator; the result goes on as any
                // other step result.
                val coordinator = when (methodData) {
                    is PaymentMethodData.SplitPayAutopayMethodData -> methodData.paymentMethodCoordinator
                    is PaymentMethodData.InstallmentAutopayMethodData -> methodData.paymentMethodCoordinator
                    is AutoPayInstallmentsMethodData -> methodData.paymentMethodCoordinator
                    is PaymentMethodData.DownpaymentMethodData -> methodData.paymentMethodCoordinator
                }
                // The coordinator's load runs on ioScheduler, and its result is handled on
                // uiScheduler by the same pfResultHandler that handles step results elsewhere.
                p.disposables += coordinator.load()
                    .subscribeOn(p.ioScheduler)
                    .observeOn(p.uiScheduler)
                    .subscribeBy(onSuccess = { p.pfResultHandler.handle(it) })
            }
            is PaymentMethodEvent.AddPaymentMethodClicked -> {
                // Adding a method is tracked before the path is appended; selecting an existing
                // method appends its path without tracking.
                trackingGateway.trackEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_ADD_PAYMENT_METHOD_CLICKED)
                p.appendPaymentMethodPath(t.returnPath)
            }
            is PaymentMethodEvent.SelectPaymentMethodClicked -> p.appendPaymentMethodPath(t.returnPath)
            is PaymentMethodEvent.OnAutoPayShown -> p.trackAutopayToggle(t.isShown)
            is PaymentMethodEvent.OnAutoPayCheckChange -> p.setAutopayEnabled(t.isChecked)
            is PaymentMethodEvent.ProcessScreenshot -> {
                // The screenshot comes back as a ConfirmationButtonClicked event; a failed capture
                // as TrackScreenshotError.
                val page = p.page as PaymentMethodPageCompose
                // The error callback goes back through p.eventHandler, so a failed capture lands
                // in the TrackScreenshotError branch at the end of this when and is tracked at
                // LogLevel.ERROR with the step's productArea.
                ScreenshotCapture.captureScreenshot(
                    page.context,
                    ScreenshotHandler(page, t.isAutoPayEnabled),
                ) { error -> p.eventHandler.accept(PaymentMethodEvent.TrackScreenshotError(error)) }
            }
            is PaymentMethodEvent.ConfirmationButtonClicked -> {
                // Example: an installment autopay step with autopay off and no instrument still
                // submits with a null instrument, while a down payment step with no instrument
                // sets showSelectPaymentMethodError.
                val instrument = p.selectedInstrument
                // Down payment and split pay always take the instrument; the installment steps
                // only when autopay is on.
                val requiresPaymentMethod = t.isAutoPayOn ||
                    methodData is PaymentMethodData.DownpaymentMethodData ||
                    methodData is PaymentMethodData.SplitPayAutopayMethodData
                if (instrument == null && requiresPaymentMethod) {
                    // With no payment method selected the page shows its error instead.
                    val holder = p.viewModel
                    holder.pageState = holder.pageState.copy(showSelectPaymentMethodError = true)
                } else {
                    // The instrument can be null here when the step does not need one.
                    p.submitConfirmation(instrument, t.screenshot)
                }
            }
            is PaymentMethodEvent.DisclosureLinkClicked ->
                p.disposables += HelpCenterComponent.HelpCenterComponentDefaults.loadHelpCenterUrl(p, t.url)
            is PaymentMethodEvent.HelpButtonClicked -> {
                // A null FAQ list for this helpScreen sends the user through loadRecentArticles
                // with a loading state instead of straight to the FAQ path.
                if (p.contextualFAQList.getFaqs(t.helpScreen) == null) {
                    // FAQs are not cached yet, so load them first
                    p.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
                        p,
                        p.faqPathProvider.loadRecentArticles(),
                    )
                    // The help-center-opened event is tracked only on this loading path, not on
                    // direct navigation.
                    trackingGateway.trackEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_OPENED_HELP_CENTER)
                } else {
                    // The FAQ path for this helpScreen is appended on top of the current page.
                    p.page.navigateWithUpdate(p.faqPathProvider.faqPath(t.helpScreen), NavigationMode.APPEND)
                }
                // The split pay help click is tracked on both paths, after the loading or
                // navigation has started.
                if (methodData is PaymentMethodData.SplitPayAutopayMethodData) {
                    trackingGateway.trackEvent(
                        AnalyticsEvent2.ADAPTIVE_CHECKOUT_HELP_BUTTON_CLICKED,
                        mapOf("step" to "AUTOPAY_SPLIT_PAY"),
                    )
                }
            }
            is PaymentMethodEvent.TrackScreenshotError ->
                trackingGateway.trackError(
                    AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR,
                    methodData.productArea,
                    t.exception,
                    logLevel = LogLevel.ERROR,
                )
        }
    }
}
