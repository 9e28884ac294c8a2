/*
 * Text for a transaction header: an optional title and subtitle plus an optional
 * available_now_limit integer.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionHeaderCopy(
    val title: AffirmarkCopyItem?,
    val subtitle: AffirmarkCopyItem?,
    @Json(name = "available_now_limit")
    val availableNowLimit: Int?,
)
