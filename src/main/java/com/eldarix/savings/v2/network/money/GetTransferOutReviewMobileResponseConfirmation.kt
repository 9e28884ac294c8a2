/*
 * Holds the confirmation text of the transfer-out review, with disclosureLink read from the
 * disclosure_link key.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewMobileResponseConfirmation(
    val cta: String,
    val disclosure: String,
  @Json(name = "disclosure_link") val disclosureLink: String,
)
