/*
 * Describes the success page after an approved guarantee. It holds the approved response, the flow
 * coordinator, an optional prompt variant and an animation chosen by the caller. It is a plain
 * class, and its hand-written equals, hashCode and toString each cover all four fields, so two
 * paths with equal values compare equal.
 */
package com.eldarix.guarantee.implementation

import app.analytics.events.GuaranteeAnalytics
import app.guarantee.compose.GuaranteePfFlow
import app.guarantee.compose.LayoutIds
import app.guarantee.jaldelin.PromptVariant
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import paths.PageOptions.PageAnimation

class GuaranteePfShowSuccessComposePath(
    val clientContext: PromptVariant?,
    val coordinator: GuaranteePfFlow,
    val animation: PageAnimation,
    val pfResponse: GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse
) : PageOptions(LayoutIds.guarantee_success_page_compose, animation) {
    override val pageView: UserViewsPage get() = UserViewsPage(GuaranteeAnalytics.guaranteeShowSuccessPage)

    // Written out by hand: fields are compared, hashed and printed in an order other than the constructor's.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuaranteePfShowSuccessComposePath) return false
        if (pfResponse != other.pfResponse) return false
        if (coordinator != other.coordinator) return false
        if (clientContext != other.clientContext) return false
        return animation == other.animation
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next field's hash, so
        // the field order changes the resulting value.
        var result = pfResponse.hashCode()
        result = result * 31 + coordinator.hashCode()
        // A null clientContext adds 0. A path with no variant can therefore hash like one whose
        // variant hashes to 0, but equals still tells them apart.
        result = result * 31 + (clientContext?.hashCode() ?: 0)
        result = result * 31 + animation.hashCode()
        return result
    }

    override fun toString(): String =
        "GuaranteePfShowSuccessComposePath(pfResponse=$pfResponse, coordinator=$coordinator, " +
            "clientContext=$clientContext, animation=$animation)"
}
