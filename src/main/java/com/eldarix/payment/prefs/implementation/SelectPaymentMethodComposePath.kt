/*
 * Describes the select payment method page with its listener, supported instrument kinds, user
 * labels, current checkout step and tracking ARIs. returnPath takes an InstrumentConverter, a role
 * that both autopay paths in this package can fill.
 */
package com.eldarix.payment.prefs.implementation

import app.instrument.InstrumentChangeListener
import app.resources.paymentmethods.PaymentMethodIds
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions
import payment.InstrumentConverter

/**
 * Unlike the autopay paths, this one is not an InstrumentConverter and uses its own page id,
 * select_payment_method_page_compose.
 */
data class SelectPaymentMethodComposePath(
    val selectPaymentMethodCoordinator: InstrumentChangeListener,
    val returnPath: InstrumentConverter,
    val supportedInstruments: List<String>,
    val userLabels: List<String>,
    val currentStep: CheckoutPfResponse.Step,
    val productArea: ProductArea,
    val checkoutAri: String?,
    val merchantAri: String?,
) : PageOptions(PaymentMethodIds.select_payment_method_page_compose) {

    /**
     * The event's page name differs from the autopay paths, keeping their views apart in
     * analytics.
     */
    override val pageView
        get() = UserViewsPage(Page("select_payment_method_page", productArea), checkoutAri = checkoutAri, merchantAri = merchantAri)
}
