/*
 * Moshi model with required title, body_text and cta copy items, plus an optional show_bank_info
 * flag and an optional linked_account_mask.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetInfoBankAccount(
    val title: AffirmarkCopyItem,
    @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
    val cta: AffirmarkCopyItem,
    @Json(name = "show_bank_info") val showBankInfo: Boolean?,
    @Json(name = "linked_account_mask") val linkedAccountMask: AffirmarkCopyItem?,
)
