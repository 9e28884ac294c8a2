/*
 * Bundles what the installment autopay payment method page needs: an optional default instrument,
 * two listeners, the adaptive installments response, an ActionListener origin, optional checkout
 * and merchant ARIs, user labels, card use type and product area. It binds to
 * payment_method_page_compose and reports a page view named for installment autopay. As an
 * InstrumentConverter, it can return a copy of itself that differs only in its default instrument.
 */
package com.eldarix.payment.prefs.implementation

import app.instrument.AmendmentSource
import app.instrument.InstrumentChangeListener
import app.resources.paymentmethods.PaymentMethodIds
import app.shopping.checkout.ActionListener
import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions
import payment.InstrumentConverter

/**
 * Because this is a data class, the copy made in toItem is shallow, so the listeners, response and
 * origin are shared between the old and new paths rather than rebuilt.
 */
data class InstallmentAutopayPaymentMethodComposePath(
    val defaultInstrument: Instrument?,
    val selectPaymentMethodCoordinator: InstrumentChangeListener,
    val coordinator: AmendmentSource,
    val response: CheckoutPfResponse.AdaptiveAutopayInstallments,
    val origin: ActionListener,
    val merchantAri: String?,
    val checkoutAri: String?,
    val userLabels: List<String>,
    val cardType: CardUseType,
    val productArea: ProductArea,
) : PageOptions(PaymentMethodIds.payment_method_page_compose), InstrumentConverter {

    /**
     * Built on every read rather than stored; either ARI may be null and is handed to the event
     * unchanged.
     */
    override val pageView
        get() = UserViewsPage(Page("installment_autopay_payment_method_page", productArea), checkoutAri = checkoutAri, merchantAri = merchantAri)

    // Same path with the given instrument as the default one.
    override fun toItem(defaultInstrument: Instrument): PageOptions = copy(defaultInstrument = defaultInstrument)
}
