/*
 * Describes the navigation destination for the Compose adaptive terms page. It fixes the page
 * layout id and builds the analytics page-view event from its own fields.
 */
package com.eldarix.checkout.implementation

import app.shopping.checkout.ActionListener
import checkout.flow.CheckoutPfPresenter
import checkout.flow.LayoutIds
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions

/**
 * Destination for displaying a Compose Adaptive terms page.
 */
internal data class AdaptiveTermsComposePath(
    val pfResponse: CheckoutPfResponse.AdaptiveTerms,
    val checkoutPfCoordinator: CheckoutPfPresenter,
    val selectedTermAri: String?,
    val checkoutAri: String?,
    val merchantAri: String?,
    val origin: ActionListener,
    val productArea: ProductArea,
) : PageOptions(
    pageId = LayoutIds.adaptive_terms_page_compose
) {

    /**
     * The getter builds a new UserViewsPage each time it is read. The event takes only
     * productArea, merchantAri and checkoutAri, so pfResponse and selectedTermAri do not affect
     * the analytics.
     */
    override val pageView: UserViewsPage get() = UserViewsPage(
        Page("adaptive_terms_page", productArea),
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
    )
}
