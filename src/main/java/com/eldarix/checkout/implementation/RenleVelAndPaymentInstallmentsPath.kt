/*
 * Describes the destination for the installments variant of the adaptive review and payment page.
 * It carries the response, the presenters and the instrument data that the page needs, and it
 * reports its own analytics page view.
 */
package com.eldarix.checkout.implementation

import app.shopping.checkout.ActionListener
import card.CardUseType
import checkout.flow.CheckoutPfPresenter
import checkout.flow.LayoutIds
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions

/**
 * The four presenters share the type CheckoutPfPresenter and differ only in role. Because this is
 * a data class, equality and hashCode compare all of them along with the listener and the other
 * fields.
 */
internal data class RenleVelAndPaymentInstallmentsPath(
    val checkoutPfCoordinator: CheckoutPfPresenter,
    val pfResponse: CheckoutPfResponse.RenleVelAndPaymentConfirmation,
    val selectPaymentCoordinator: CheckoutPfPresenter,
    val installmentPaymentCoordinator: CheckoutPfPresenter,
    val downpaymentCoordinator: CheckoutPfPresenter,
    val defaultInstrument: Instrument?,
    val productArea: ProductArea,
    val merchantAri: String?,
    val checkoutAri: String?,
    val userLabels: List<String>,
    val cardType: CardUseType,
    val origin: ActionListener
) : PageOptions(pageId = LayoutIds.adaptive_review_and_payment_page) {

    /**
     * This page uses the same layout id as the split pay path, so only this page name tells the
     * two apart in analytics.
     */
    override val pageView: UserViewsPage get() = UserViewsPage(
        Page("adaptive_review_and_payment_installments_page", productArea),
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
    )
}
