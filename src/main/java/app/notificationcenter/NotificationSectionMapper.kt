/*
 * Provides a function object that, depending on kind, either forwards a clicked notification to a
 * callback or adds credit clarity info to merchant sections. The payload is untyped and cast per
 * branch, so the caller must pair each kind with a payload of the matching type or the cast throws
 * ClassCastException.
 */
package app.notificationcenter

import app.shop.merchant.Section2
import com.eldarix.superapp.network.notificationcenter.Notification
import shop.feed.ShopTabSectionMapper

/**
 * Kind 0 forwards a notification to the payload callback; any other kind adds
 * credit clarity from the payload credits to merchant sections.
 */
internal class NotificationSectionMapper(
    private val payload: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(section: Any): Any = when (kind) {
        0 -> {
            val onClick = payload as (Notification) -> Unit
            val notification = section as Notification
            // onClick returns Unit, which becomes the result of invoke.
            onClick(notification)
        }
        else -> {
            val credits = payload as List<com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo>
            // Only the five section types below are rebuilt through copy with updated sectionData.
            // A null sectionData stays null, and any other section is returned as the same
            // instance.
            when (val s = section as Section2) {
                is Section2.NorraFenSection -> s.copy(
                    sectionData = s.sectionData?.let { ShopTabSectionMapper.withCreditClarity(it, credits) },
                )
                is Section2.MerchantLogoHeroSection -> s.copy(
                    sectionData = s.sectionData?.let { ShopTabSectionMapper.withCreditClarity(it, credits) },
                )
                is Section2.MerchantFeaturedLogoHeroSection -> s.copy(
                    sectionData = s.sectionData?.let { ShopTabSectionMapper.withCreditClarity(it, credits) },
                )
                is Section2.MerchantEditorialSection -> s.copy(
                    sectionData = s.sectionData?.let { ShopTabSectionMapper.withCreditClarity(it, credits) },
                )
                is Section2.MerchantLogoHeroGridSection -> s.copy(
                    sectionData = s.sectionData?.let { ShopTabSectionMapper.withCreditClarity(it, credits) },
                )
                else -> s
            }
        }
    }
}
