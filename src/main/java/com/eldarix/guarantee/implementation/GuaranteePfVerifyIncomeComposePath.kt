/*
 * Describes the page that asks for income. It holds the flow copy, the URL for starting
 * underwriting and confirmIncomeCoordinator. It always reports the verify-income page view, and as
 * a data class its equality covers all three fields.
 */
package com.eldarix.guarantee.implementation

import app.analytics.events.GuaranteeAnalytics
import app.guarantee.compose.GuaranteePfFlow
import app.guarantee.compose.LayoutIds
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeResponseData
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

data class GuaranteePfVerifyIncomeComposePath(
    val flowCopy: GuaranteePfVerifyIncomeResponseData.FlowCopy,
    val startUnderwritingUrl: PfUrl,
    val confirmIncomeCoordinator: GuaranteePfFlow
) : PageOptions(LayoutIds.provide_income_compose_page) {
    override val pageView: UserViewsPage get() =
        UserViewsPage(GuaranteeAnalytics.guaranteeVerifyIncomePage)
}
