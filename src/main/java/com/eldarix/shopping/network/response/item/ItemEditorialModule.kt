/*
 * Models an item's editorial modules as a sealed hierarchy: a detail card with optional preface
 * and subtitle, a named list of vertical shop details, and a fallback that keeps only the layout
 * string. Each subclass has a generated Moshi adapter, and the companion ties two subclasses to
 * layout type names.
 */
package com.eldarix.shopping.network.response.item

import com.eldarix.shopping.network.response.ShopTabDetailVertical
import com.squareup.moshi.JsonClass
import com.eldarix.network.response.shop.item.ItemModuleLayout as ModuleType

sealed class ItemEditorialModule {
  companion object {
    // Layout type name for each module class.
    @JvmField
    val moduleTypeNames = mapOf(
        ItemEditorialDetailCard::class.java to ModuleType.STATIC_DETAIL_CARD.jsonValue,
        ItemEditorialItems::class.java to ModuleType.DETAILS_VERTICAL.jsonValue
    )
  }

  /**
   * Keeps only the layout, so a module of any other shape can still be held; it has no entry in
   * moduleTypeNames.
   */
  @JsonClass(generateAdapter = true) data class ItemEditorialUnknownModule(val layout: String) : ItemEditorialModule()

  @JsonClass(generateAdapter = true)
  data class ItemEditorialItems(
      val name: String,
      val layout: String,
      val data: ItemEditorialItemsData
  ) : ItemEditorialModule() {
    @JsonClass(generateAdapter = true) data class ItemEditorialItemsData(val items: List<ShopTabDetailVertical>)
  }

  @JsonClass(generateAdapter = true)
  data class ItemEditorialDetailCard(
      val name: String,
      val layout: String,
      val preface: String? = null,
      val title: String,
      val subtitle: String? = null
  ) : ItemEditorialModule()
}
