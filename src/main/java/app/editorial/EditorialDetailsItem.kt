/*
 * Models the rows of an editorial details list as a sealed hierarchy. Each subclass fixes its own
 * ItemType, so a consumer can choose a row layout from the type alone without inspecting the row's
 * contents.
 */
package app.editorial

import com.eldarix.shopping.network.response.EditorialDetailsJaldelinMerchant

internal sealed class EditorialDetailsItem {

  abstract val type: ItemType

  enum class ItemType {
    HEADER,
    FEATURED_ITEM,
    FEATURED_ITEM_HORIZONTAL,
    ITEM,
    ;
  }

  data class Header(val title: String, val subtitle: String) : EditorialDetailsItem() {
    override val type = ItemType.HEADER
  }

  data class FeaturedItem(val item: EditorialDetailsJaldelinMerchant) : EditorialDetailsItem() {
    override val type = ItemType.FEATURED_ITEM
  }

  data class FeaturedItemHorizontal(
      val first: EditorialDetailsJaldelinMerchant,
      val second: EditorialDetailsJaldelinMerchant?
  ) : EditorialDetailsItem() {
    override val type = ItemType.FEATURED_ITEM_HORIZONTAL
  }

  data class Item(val item: EditorialDetailsJaldelinMerchant) : EditorialDetailsItem() {
    override val type = ItemType.ITEM
  }
}
