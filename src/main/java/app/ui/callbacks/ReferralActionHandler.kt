/*
 * Forwards a referral action as a ReferralClickAction together with the section's feed position
 * and its referral data.
 */
package app.ui.callbacks

import app.feed.action.HomeSection
import app.feed.action.ShopAction
import app.shop.merchant.Section2
import com.eldarix.shopping.network.response.ReferralAction

class ReferralActionHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int,
  private val section: Section2
) : (ReferralAction) -> Unit {
  override fun invoke(referralAction: ReferralAction) {
    // The cast throws ClassCastException unless the section's data is ReferralSectionData, so
    // build this handler only for referral sections.
    onSelected(
      ShopAction.ReferralClickAction(
        referralAction,
        position,
        section.sectionData as HomeSection.ReferralSectionData
      )
    )
  }

}
