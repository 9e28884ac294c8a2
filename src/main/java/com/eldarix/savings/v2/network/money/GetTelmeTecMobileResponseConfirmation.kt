/*
 * Holds the cta text and the disclosure copy of a mobile response confirmation.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecMobileResponseConfirmation(
  val cta: String,
  val disclosure: CopyItem
)
