package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

/**
 * @param title Warning title text.
 * @param description Warning description text.
 */
@JsonClass(generateAdapter = true)
data class GetTelmeTecMobileResponseOverdraftWarning(
  val title: String,
  val description: String,
  val cta1: SymeDorCTA,
  val cta2: SymeDorCTA,
)
