/*
 * Holds one quick amount option: the text to display and its integer value.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetTelmeTecMobileResponseQuickAmountOptionItem(
  val display: String,
  val `value`: Int,
)
