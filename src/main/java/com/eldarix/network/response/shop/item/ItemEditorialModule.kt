/*
 * Models an item page's editorial modules as a sealed hierarchy told apart by the layout string
 * named in DATA_DISCRIMINATOR, with LAYOUTS pairing each known subclass with its ItemModuleLayout
 * JSON value.
 */
package com.eldarix.network.response.shop.item

import com.eldarix.network.response.shop.ShopTabMerchant

sealed class ItemEditorialModule {
  abstract val layout: String

  data class ItemEditorialDetailCard(
    val name: String,
    override val layout: String,
    val preface: String? = null,
    val title: String,
    val subtitle: String? = null,
  ) : ItemEditorialModule()

  data class ItemEditorialItems(
    val name: String,
    override val layout: String,
    val data: ItemEditorialItemsData,
  ) : ItemEditorialModule() {

    /**
     * Nests the vertical items under data.
     */
    data class ItemEditorialItemsData(
      val items: List<ShopTabMerchant.ShopTabDetailVertical>,
    )
  }

  /**
   * Absent from LAYOUTS, so it has no fixed layout value and keeps whatever layout string it is
   * given.
   */
  data class ItemEditorialUnknownModule(
    override val layout: String,
  ) : ItemEditorialModule()

  companion object {
    /**
     * The discriminator used when (de)serializing the JSON
     */
    const val DATA_DISCRIMINATOR = "layout"

    /**
     * Map of all module "type" classifications in their data types
     */
    val LAYOUTS = mapOf(
      ItemEditorialDetailCard::class.java to ItemModuleLayout.STATIC_DETAIL_CARD.jsonValue,
      ItemEditorialItems::class.java to ItemModuleLayout.DETAILS_VERTICAL.jsonValue
    )
  }
}
