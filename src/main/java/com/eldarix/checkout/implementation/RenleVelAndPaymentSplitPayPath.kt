/*
 * Describes the destination for the split pay variant of the adaptive review and payment page. It
 * holds the response, the presenters and the default instrument, and it reports its own analytics
 * page view.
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
 * Unlike the installments path, this path has one split pay payment method presenter and no
 * separate downpayment presenter. Data class equality still compares every constructor field.
 */
internal data class RenleVelAndPaymentSplitPayPath(
    val checkoutPfCoordinator: CheckoutPfPresenter,
    val pfResponse: CheckoutPfResponse.RenleVelSplitPayAndPaymentConfirmation,
    val selectPaymentCoordinator: CheckoutPfPresenter,
    val splitPayPaymentMethodCoordinator: CheckoutPfPresenter,
    val defaultInstrument: Instrument?,
    val productArea: ProductArea,
    val merchantAri: String?,
    val checkoutAri: String?,
    val userLabels: List<String>,
    val cardType: CardUseType,
    val origin: ActionListener
) : PageOptions(pageId = LayoutIds.adaptive_review_and_payment_page) {

    /**
     * The layout id is shared with the installments path, so this page name is what separates the
     * two page views.
     */
    override val pageView: UserViewsPage get() = UserViewsPage(
        Page("adaptive_review_and_payment_split_pay_page", productArea),
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
    )
}
