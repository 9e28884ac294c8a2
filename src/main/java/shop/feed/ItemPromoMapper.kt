/*
 * Copies an ItemUi with asLowAsData replaced by the stored promo.
 */
package shop.feed

import app.feed.action.ItemUi
import com.eldarix.feed.api.network.response.ItemPromo

class ItemPromoMapper(val promo: ItemPromo) : (ItemUi) -> ItemUi {
    override fun invoke(item: ItemUi) = item.copy(asLowAsData = promo)
}
