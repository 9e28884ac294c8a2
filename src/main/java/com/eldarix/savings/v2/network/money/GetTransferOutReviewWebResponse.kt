/*
 * Models the web variant of the transfer-out review response for Moshi. Only attempt_id is
 * required; the copies, instruments and limits may be absent or null. instruments has no @Json
 * name, so its key is the property name.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewWebResponse(
    @Json(name = "transfer_out_form_copies")
    val transferOutFormCopies: com.eldarix.savings.v2.network.money.GetTransferOutReviewWebResponseTransferOutFormCopies?,

    @Json(name = "confirmation_screen_copies")
    val confirmationScreenCopies: com.eldarix.savings.v2.network.money.GetTransferOutReviewWebResponseConfirmationScreenCopies?,
    val instruments: List<WebInstrument>?,

    @Json(name = "attempt_id")
    val attemptId: String,

    @Json(name = "transaction_limits")
    val transactionLimits: com.eldarix.savings.v2.network.money.GetTransferOutReviewWebResponseTransactionLimits?,
)
