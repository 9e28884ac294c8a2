/*
 * Mirrors the verify-income path and uses the same layout, but takes its flow copy from the V2
 * response data. It always reports the collect-income page view, and as a data class its equality
 * covers all three fields.
 */
package com.eldarix.guarantee.implementation

import app.analytics.events.GuaranteeAnalytics
import app.guarantee.compose.GuaranteePfFlow
import app.guarantee.compose.LayoutIds
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeV2ResponseData
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

data class GuaranteePfVerifyIncomeV2ComposePath(
    val flowCopy: GuaranteePfVerifyIncomeV2ResponseData.FlowCopy,
    val startUnderwritingUrl: PfUrl,
    val confirmIncomeCoordinator: GuaranteePfFlow
) : PageOptions(LayoutIds.provide_income_compose_page) {
    override val pageView: UserViewsPage get() =
        UserViewsPage(GuaranteeAnalytics.guaranteeCollectIncomePage)
}
