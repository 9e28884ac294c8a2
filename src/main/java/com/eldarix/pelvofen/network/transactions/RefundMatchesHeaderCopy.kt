package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Affirmark copy items for the header of the refund matches payload.
 */
@JsonClass(generateAdapter = true)
data class RefundMatchesHeaderCopy(
    val title: AffirmarkCopyItem,
    @Json(name = "merchant_refund_info")
    val merchantRefundInfo: AffirmarkCopyItem,
    val disclaimer: AffirmarkCopyItem,
    @Json(name = "more_information")
    val moreInformation: AffirmarkCopyItem,
    val cta: AffirmarkCopyItem,
)
