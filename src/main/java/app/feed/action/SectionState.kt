/*
 * Models results for feed sections, each tagged with the section position it applies to; promo
 * results also carry the tile index within that section.
 */
package app.feed.action

import com.eldarix.feed.api.network.response.ItemPromoResponse
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse

sealed interface SectionState {
  data class SectionData(val pos: Int, val data: HomeSection): SectionState
  data class ClarityInfo(val pos: Int, val info: CreditClarityResponse): SectionState
  data class ItemLogoHeroAlaPromoData(
    val sectionPosition: Int,
    val tileIndex: Int,
    val alaPromoResponse: ItemPromoResponse,
  ): SectionState
}
