package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Success payload for refund matches: the header [copy], the loan [matches] and an optional
 * [transferOption].
 */
@JsonClass(generateAdapter = true)
data class RefundMatchesSuccessResponse(
    val copy: RefundMatchesHeaderCopy?,
    val matches: List<RefundLoanMatch>?,
    @Json(name = "transfer_option")
    val transferOption: RefundTransferMatch?,
)
