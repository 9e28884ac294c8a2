/*
 * Navigation key for the virtual card display page, which opens with the enter-from-below
 * animation. Besides the data that the page and presenter read (card, origin, header info and
 * autofill flag), it supplies the page's analytics. These are a named event, a page view tagged
 * with the merchant ari, metadata holding the merchant's offline flag, name and amount, and extra
 * tracking fields. The locale shapes both the amount and the tracking fields.
 */
package com.eldarix.virtualcard.implementation

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.metadata.UserViewsVcnPageMetadata
import com.eldarix.virtualcard.network.api.models.VCN
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.model.EventMetadata
import pagetypes.VcnPageType
import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.virtualcard.VcnDisplayHeaderInfo
import app.virtualcard.VirtualCardOrigin
import wallet.googlepay.VcnDisplayIds
import java.util.Locale

data class VcnDisplayPath(
    val vcn: VCN,
    val origin: VirtualCardOrigin,
    val creditInfo: InstallmentInfo,
    val vcnDisplayInfo: VcnDisplayHeaderInfo?,
    val canAutofill: Boolean,
    val eventId: String? = null,
    val locale: Locale,
) : PageOptions(
    pageId = VcnDisplayIds.vcn_display_page,
    pageAnimationIn = PageAnimation.ENTER_BELOW,
) {
    override fun getError(): StandardNamed {
        return AnalyticsEvent2.VCN_ACTIVE_CARD_SCREEN_SHOWN
    }

    override val pageView: UserViewsPage get() {
        return UserViewsPage(
            page = VcnPageType,
            merchantAri = vcn.merchant.ari,
        )
    }

    override fun getScreenState(): EventMetadata {
        return UserViewsVcnPageMetadata(
            offline = vcn.merchant.offline,
            merchant = vcn.merchant.name,
            amount = vcn.getAmount(locale).amountMinorInt.toString(),
        )
    }

    override fun getExtras(): Map<String, Any> {
        return vcn.trackingInfo(locale)
    }
}
