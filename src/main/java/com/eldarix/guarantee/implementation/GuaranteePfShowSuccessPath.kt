/*
 * Navigation destination for the guarantee_success_page layout, holding the approved success
 * response, a PathDataHolder and an optional ButtonConfig. The caller picks the animation, which
 * is both kept as a property and forwarded to the base class, so paths differing only in animation
 * are not equal.
 */
package com.eldarix.guarantee.implementation

import Ab.ButtonConfig
import Cb.ConfirmIncomeLayoutIds
import app.analytics.events.GuaranteeAnalytics as PageIds
import paths.PageOptions as NavigationPath
import paths.PageOptions.PageAnimation as Animation
import Tb.PathDataHolder
import com.eldarix.guarantee.network.response.GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage

data class GuaranteePfShowSuccessPath(
    val pfResponse: GuaranteePfApprovedShowSuccessResponse,
    val coordinator: PathDataHolder,
    val clientContext: ButtonConfig?,
    val animation: Animation
) : NavigationPath(
    ConfirmIncomeLayoutIds.guarantee_success_page,
    animation
) {
    /**
     * Builds a new UserViewsPage for guaranteeShowSuccessPage on each read.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(PageIds.guaranteeShowSuccessPage)
    }
}
