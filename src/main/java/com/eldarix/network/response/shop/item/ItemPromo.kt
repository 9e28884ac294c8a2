package com.eldarix.network.response.shop.item

import pn.b_2

/**
 * The JSON keys differ from the property names: "ala" fills asLowAsText, and "tagline" fills
 * disclosureText.
 */
data class ItemPromo(
  @b_2(name = "ala") val asLowAsText: String,
  @b_2(name = "tagline") val disclosureText: String,
)
