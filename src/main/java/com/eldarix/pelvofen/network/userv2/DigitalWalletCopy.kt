/*
 * Moshi-mapped data class holding a set of AffirmMarkCopyItem copy entries, optional surprise copy
 * and an optional add-to-wallet flag; properties without @Json, such as subheader_1, use the
 * property name itself as the JSON key.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalWalletCopy(
    @Json(name = "optional_header") val optionalHeader: AffirmMarkCopyItem?,
    val title: AffirmMarkCopyItem,
    val subheader_1: AffirmMarkCopyItem,
    val description_1: AffirmMarkCopyItem,
    val subheader_2: AffirmMarkCopyItem,
    val description_2: AffirmMarkCopyItem,
    @Json(name = "plan_purchase_cta") val planPurchaseCta: AffirmMarkCopyItem,
    @Json(name = "title_protect_aa_treatment") val titleProtectAaTreatment: AffirmMarkCopyItem?,
    @Json(name = "description_protect_aa_treatment") val descriptionProtectAaTreatment: AffirmMarkCopyItem?,
    @Json(name = "surprise_ux_copy") val surpriseUxCopy: SurpriseUxCopy?,
    @Json(name = "show_add_to_wallet_cta") val showAddToWalletCta: Boolean?,
)
