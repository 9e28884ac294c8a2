/*
 * Same shape as the installments path but holds a split-pay confirmation response, which
 * RenleVelConfirmationPageCompose turns into split-pay arguments; it renders with the same
 * adaptive review confirmation layout.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutCoordinator
import checkout.CheckoutLayouts
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions as EnvelopePath

data class RenleVelSplitPayConfirmationComposePath(
    val coordinator: CheckoutCoordinator,
    val pfResponse: CheckoutPfResponse.RenleVelSplitPayConfirmation,
    val productArea: ProductArea,
    val merchantAri: String?,
    val checkoutAri: String?,
) : EnvelopePath(CheckoutLayouts.adaptive_review_confirmation_page_compose) {
    /**
     * Reported as "split_pay_review_page"; merchantAri and checkoutAri pass through even when
     * null, and a new UserViewsPage is built on each read.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(
            page = Page(
                internalName = "split_pay_review_page",
                productArea = productArea,
            ),
            merchantAri = merchantAri,
            checkoutAri = checkoutAri,
        )
    }
}
