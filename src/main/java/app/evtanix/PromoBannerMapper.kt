/*
 * Maps a promo banner response to section data. The bannerPosition given to this instance is
 * attached to every result, and the banner items are copied into an immutable list.
 */
package app.evtanix

import app.feed.action.HomeSection
import app.feed.action.SectionState
import com.eldarix.shopping.network.response.PromoBannerResponse
import kotlinx.collections.immutable.toImmutableList

class PromoBannerMapper(private val bannerPosition: Int): Function1<PromoBannerResponse, SectionState.SectionData> {
  override fun invoke(bannerResponse: PromoBannerResponse): SectionState.SectionData {
    val sectionData = HomeSection.MarketingPromoSectionData(
      title = bannerResponse.title,
      moduleId = bannerResponse.moduleId,
      moduleName = bannerResponse.moduleName,
      carouselItems = bannerResponse.items.toImmutableList(),
      imageRatio = bannerResponse.imageRatio
    )
    return SectionState.SectionData(bannerPosition, sectionData)
  }
}
