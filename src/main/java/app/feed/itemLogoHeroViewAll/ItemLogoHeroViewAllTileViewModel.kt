/*
 * Bundles a hero tile with its position and its promo item; equality and copy cover all three
 * fields.
 */
package app.feed.itemLogoHeroViewAll

import com.eldarix.feed.api.network.response.ItemPromo
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity

data class ItemLogoHeroViewAllTileViewModel(
  val tileIndex: Int,
  val tile: ShopTabItemLogoHeroEntity,
  val itemPromo: ItemPromo
)
