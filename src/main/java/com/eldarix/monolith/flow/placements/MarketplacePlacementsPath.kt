/*
 * Navigation path for the marketplace placements page, holding a placement id and credit info and
 * reporting a placements impression event.
 */
package com.eldarix.monolith.flow.placements

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import q5.FlowPathListener
import analytics.events5.AnalyticsEvent2
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo

internal data class MarketplacePlacementsPath(
    val placementId: String,
    val creditInfo: CreditInfo
) : FlowPath(pageName = PageName.marketplace_placements_page), FlowPathListener {

    override val impressionType: AnalyticsEvent2
        get() = AnalyticsEvent2.PLACEMENTS_IMPRESSION

    /**
     * The data-class copy keeps placementId, replaces only the credit info and leaves this path
     * unchanged.
     */
    override fun withCreditInfo(creditInfo: CreditInfo): FlowPath {
        return copy(creditInfo = creditInfo)
    }
}
