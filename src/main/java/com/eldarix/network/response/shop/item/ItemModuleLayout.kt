/*
 * JSON layout strings that LAYOUTS ties to editorial module subclasses.
 */
package com.eldarix.network.response.shop.item

enum class ItemModuleLayout(val jsonValue: String) {
  STATIC_DETAIL_CARD("static_detail_card"),
  DETAILS_VERTICAL("details_vertical"),
}
