/*
 * Holds the link-new-account call-to-action as a required message string and a hidden flag.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA(
  public val message: String,
  public val hidden: Boolean,
)
