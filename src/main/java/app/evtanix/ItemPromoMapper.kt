/*
 * Wraps an item promo response together with the tab index and an item position, so the promo can
 * be attached to one specific item within that tab.
 */
package app.evtanix

import app.feed.action.SectionState
import com.eldarix.feed.api.network.response.ItemPromoResponse

class ItemPromoMapper(
    private val tabIndex: Int,
    private val position: Int
) : (ItemPromoResponse) -> SectionState.ItemLogoHeroAlaPromoData {
    override fun invoke(response: ItemPromoResponse): SectionState.ItemLogoHeroAlaPromoData =
        SectionState.ItemLogoHeroAlaPromoData(tabIndex, position, response)
}
