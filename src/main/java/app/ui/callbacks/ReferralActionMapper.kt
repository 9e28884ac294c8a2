/*
 * Forwards a referral action as a referral click, along with the fixed tracking index and the
 * section's referral data.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import app.feed.action.HomeSection as ShopSectionData
import app.shop.merchant.Section2 as ShopSection
import com.eldarix.shopping.network.response.ReferralAction

/** Turns a referral action of a referral section into a [ShopAction.ReferralClickAction]. */
class ReferralActionMapper(
    private val onEvent: (ShopAction) -> Unit,
    private val trackingIndex: Int,
    private val section: ShopSection
) : (ReferralAction) -> Unit {
    override fun invoke(action: ReferralAction) {
        // Assumes the section holds referral data. Any other section data type throws
        // ClassCastException here.
        val data = section.sectionData as ShopSectionData.ReferralSectionData
        onEvent.invoke(ShopAction.ReferralClickAction(action, trackingIndex, data))
    }
}
