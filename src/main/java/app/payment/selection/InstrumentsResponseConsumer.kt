/*
 * Handles the result of fetching instruments for the payment method page. On success it keeps the
 * instruments whose class is listed as supported and picks one. It stores that instrument on the
 * presenter as selectedInstrument and writes its label, icon and disclosure flag into the view
 * model's pageState; with nothing to pick it shows the add-payment-method screen instead. A server
 * error is shown on the page and tracked, a network error shows the no-internet state, and any
 * other result type throws.
 */
package app.payment.selection

import analytics.events5.AnalyticsEvent2
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import com.eldarix.instruments.network.api.models.Instrument
import app.network.result.ApiResult
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose
import designsystem.R
import addcard.ui.getInstrumentLabel
import addcard.ui.InstrumentViewHelper.getMaskedNumber
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import app.paymentpage.state.PaymentMethodPageState
import app.paymentpage.state.SelectedPaymentMethodInfo

class InstrumentsResponseConsumer(private val presenter: SelectPaymentMethodPresenter) : Consumer<ApiResult<*, *>> {
    override fun accept(t: ApiResult<*, *>) {
        val trackingGateway = presenter.trackingGateway
        if (t is ApiResult.SuccessResponse) {
            val instruments = (t.body!! as GetInstrumentsResponse).instruments
            val methodData = presenter.paymentMethodData
            // Matching uses the exact runtime class of each instrument, so a class missing from
            // supportedInstruments is dropped; a null instruments list leaves filtered null and
            // leads to the add-payment-method screen.
            val filtered = instruments?.filter { methodData.supportedInstruments.contains(it.javaClass) }
            if (filtered != null && filtered.isNotEmpty()) {
                // Prefer a supported default, then a single option, then the preferred type, then the first one
                val selected: Instrument? =
                    if (methodData.defaultInstrument != null &&
                        methodData.supportedInstruments.contains(methodData.defaultInstrument!!.javaClass)
                    ) {
                        // The default only needs a supported class here; it is not looked up in
                        // the fetched list.
                        methodData.defaultInstrument
                    } else if (filtered.size == 1) {
                        filtered.first()
                    } else if (methodData.preferredInstrumentType != null) {
                        // For example, with filtered holding a card and then an ACH account and
                        // the ACH class as preferredInstrumentType, the ACH account is chosen; if
                        // no class matches, the first instrument is used.
                        filtered.firstOrNull { it.javaClass == methodData.preferredInstrumentType }
                            ?: filtered.firstOrNull()
                    } else {
                        filtered.firstOrNull()
                    }
                presenter.selectedInstrument = selected
                if (selected != null) {
                    val displayName = getInstrumentLabel(presenter.stringGetter, selected, presenter.casingUtils, false)
                    val maskedNumber = getMaskedNumber(selected, true)
                    // PAD and ACH count as bank accounts; this one flag decides both the
                    // isBankAccount field and whether the bank or the credit card icon is shown.
                    val isBankAccount = selected.type == Instrument.InstrumentKind.PAD.instrument ||
                        selected.type == Instrument.InstrumentKind.ACH.instrument
                    // The label is the display name and the masked number joined by one space.
                    val selectedInfo = SelectedPaymentMethodInfo(isBankAccount, "$displayName $maskedNumber")
                    val holder = presenter.viewModel
                    // copy keeps every other field of pageState; showDisclosures is switched on
                    // once an instrument has been picked.
                    holder.pageState = holder.pageState.copy(
                        selectedPaymentMethodInfo = selectedInfo,
                        showDisclosures = true,
                        paymentSelectorIcon = if (isBankAccount) R.drawable.icon_bank else R.drawable.icon_credit_card,
                    )
                    trackingGateway.trackEvent(
                        AnalyticsEvent2.ADAPTIVE_CHECKOUT_DEFAULT_PAYMENT_METHOD_SHOWN,
                        mapOf("payment_type" to selected.type)
                    )
                    trackingGateway.trackScreenView("default_payment_method_shown")
                } else {
                    presenter.showAddPaymentMethod()
                }
            } else {
                presenter.showAddPaymentMethod()
            }
            return
        }
        // The page is cast to PaymentMethodPageCompose, so it must be that page for errors to be
        // shown.
        if (t is ApiResult.ServerErrorResponse) {
            val view = presenter.page as PaymentMethodPageCompose
            @Suppress("UNCHECKED_CAST")
            view.showError(t as ApiResult.ServerErrorResponse<ErrorResponse>)
            trackingGateway.trackEvent(AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL)
            return
        }
        // Success, server error and network error are the handled cases; any other ApiResult
        // throws NoWhenBranchMatchedException.
        if (t !is ApiResult.NetworkError) {
            throw NoWhenBranchMatchedException()
        }
        val view = presenter.page as PaymentMethodPageCompose
        // Unlike a server error, a network error is not reported to trackingGateway.
        view.showNoInternetError(t)
        return
    }
}
