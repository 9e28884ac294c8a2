/*
 * Holds the text of the link-new-account prompt and whether it is hidden.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA(
  val message: String,

  val hidden: Boolean
)
