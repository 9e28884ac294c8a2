/*
 * Holds the inputs for the split pay autopay payment method page: an optional default instrument,
 * an InstrumentChangeListener, a SelectionSource coordinator, the adaptive split pay autopay
 * response, ARIs, labels, card use type and product area. It shares payment_method_page_compose
 * with the installment autopay path but reports its own page view name.
 */
package com.eldarix.payment.prefs.implementation

import app.instrument.InstrumentChangeListener
import app.instrument.SelectionSource
import app.resources.paymentmethods.PaymentMethodIds
import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions
import payment.InstrumentConverter

/**
 * Unlike the installment path, it has no origin, and its coordinator is a SelectionSource rather
 * than an AmendmentSource.
 */
data class SplitPayAutopayPaymentMethodComposePath(
    val defaultInstrument: Instrument?,
    val selectPaymentMethodCoordinator: InstrumentChangeListener,
    val coordinator: SelectionSource,
    val response: CheckoutPfResponse.AdaptiveSplitPayAutopay,
    val merchantAri: String?,
    val checkoutAri: String?,
    val userLabels: List<String>,
    val cardType: CardUseType,
    val productArea: ProductArea,
) : PageOptions(PaymentMethodIds.payment_method_page_compose), InstrumentConverter {

    // Same path with the given instrument as the default one.
    override fun toItem(defaultInstrument: Instrument): PageOptions = copy(defaultInstrument = defaultInstrument)

    /**
     * Only the page name tells this view apart from the installment autopay view, since both paths
     * share a page id.
     */
    override val pageView
        get() = UserViewsPage(
            Page(
                "split_pay_autopay_payment_method_page",
                productArea
            ), checkoutAri = checkoutAri, merchantAri = merchantAri
        )
}
