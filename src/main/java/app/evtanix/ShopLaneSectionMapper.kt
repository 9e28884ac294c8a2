/*
 * Flattens the section and credit pair into EvtaNixLaneSectionData. Title, subtitle and tracker
 * come from the section, while merchants and viewAllAction come from its sectionData.
 */
package app.evtanix

import app.shop.merchant.Section2.MerchantLogoHeroGridSection as MerchantCarouselSection
import com.eldarix.guarantee.api.models.InstallmentInfo
import io.reactivex.rxjava3.functions.Function

object ShopLaneSectionMapper : Function<Pair<MerchantCarouselSection, InstallmentInfo>, EvtaNixLaneSectionData> {
  override fun apply(pair: Pair<MerchantCarouselSection, InstallmentInfo>): EvtaNixLaneSectionData {
    val (carouselSection, installmentInfo) = pair
    // The !! throws if sectionData is null. It also smart-casts sectionData, so the viewAllAction
    // read below needs no further check.
    return EvtaNixLaneSectionData(
      title = carouselSection.title,
      subtitle = carouselSection.subtitle,
      merchants = carouselSection.sectionData!!.merchants,
      viewAllAction = carouselSection.sectionData.viewAllAction,
      creditInfo = installmentInfo,
      trackerV3 = carouselSection.trackerV3
    )
  }
}
