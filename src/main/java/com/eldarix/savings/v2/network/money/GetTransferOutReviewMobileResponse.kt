/*
 * Holds the transfer-out review response; every field is non-null, and attemptId is read from the
 * attempt_id key.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewMobileResponse(
    val title: String,
    val frequencies: List<FrequencyItem>,
    val disclosure: CopyItem,
    val confirmation: Confirmation,
  @Json(name = "attempt_id") val attemptId: String,
)
