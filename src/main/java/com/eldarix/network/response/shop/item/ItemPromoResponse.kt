/*
 * Wraps a single ItemPromo under the JSON key promo.
 */
package com.eldarix.network.response.shop.item

data class ItemPromoResponse(
  val promo: ItemPromo,
)
