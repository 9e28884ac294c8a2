package com.eldarix.browser.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire model for `cashback_data`.
 * [instructionCopy] is required; [cashbackRate] may be null.
 */
@JsonClass(generateAdapter = true)
data class CashbackData(
    @param:Json(name = "cashback_rate")
    val cashbackRate: String?,
    @param:Json(name = "instruction_copy")
    val instructionCopy: String,
)
