/*
 * Describes the page shown when a guarantee request is declined, built from the declined response
 * it holds. The page-view event and the screen-state metadata are both chosen from the same
 * decline reason, using matching cases. Credit frozen, exposure FICO and payment obligation limit
 * each get their own page and metadata, and any other reason falls back to the generic pair. The
 * reason is read from the response each time either member is used, not stored.
 */
package com.eldarix.guarantee.implementation

import app.analytics.events.GuaranteeAnalytics
import app.guarantee.compose.LayoutIds
import app.model.EventMetadata
import com.eldarix.guarantee.implementation.analytics.UserViewsCreditFrozenDeclinePageMetadata
import com.eldarix.guarantee.implementation.analytics.UserViewsExposureFicoDeclinePageMetadata
import com.eldarix.guarantee.implementation.analytics.UserViewsGenericDeclinePageMetadata
import com.eldarix.guarantee.implementation.analytics.UserViewsPaymentObligationDeclinePageMetadata
import com.eldarix.guarantee.network.response.GuaranteePfDeclinedReason
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

data class GuaranteePfDeclinedComposePath(
    val pfResponse: GuaranteePfResponse.GuaranteePfDeclinedV2Response
) : PageOptions(LayoutIds.guarantee_declined_compose_page) {
    /**
     * This is a getter with no backing field, so getDeclinedReason is called again on every
     * access.
     */
    override val pageView: UserViewsPage get() =
        when (pfResponse.data.getDeclinedReason()) {
            GuaranteePfDeclinedReason.CREDIT_FROZEN ->
                UserViewsPage(GuaranteeAnalytics.creditFrozenDeclinePage)
            GuaranteePfDeclinedReason.EXPOSURE_FICO ->
                UserViewsPage(GuaranteeAnalytics.exposureFicoDeclinePage)
            GuaranteePfDeclinedReason.PAYMENT_OBLIGATION_LIMIT ->
                UserViewsPage(GuaranteeAnalytics.paymentObligationDeclinePage)
            else ->
                UserViewsPage(GuaranteeAnalytics.genericDeclinePage)
        }

    /**
     * Builds a new metadata object on each call and returns a non-null value in every branch,
     * although the return type allows null.
     */
    override fun getScreenState(): EventMetadata? =
        when (pfResponse.data.getDeclinedReason()) {
            GuaranteePfDeclinedReason.CREDIT_FROZEN ->
                UserViewsCreditFrozenDeclinePageMetadata()
            GuaranteePfDeclinedReason.EXPOSURE_FICO ->
                UserViewsExposureFicoDeclinePageMetadata()
            GuaranteePfDeclinedReason.PAYMENT_OBLIGATION_LIMIT ->
                UserViewsPaymentObligationDeclinePageMetadata()
            else ->
                UserViewsGenericDeclinePageMetadata()
        }
}
