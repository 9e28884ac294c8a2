/*
 * Holds the decoded form of one user account entry, with snake_case JSON keys mapped to properties
 * through @Json. Only accountLogo is non-null, so a payload without account_logo cannot be
 * decoded; every other property may come back null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks for the companion
 * CardTabV3PayToggleUserAccountInfoJsonAdapter class instead of reflecting over this class.
 */
@JsonClass(generateAdapter = true)
data class CardTabV3PayToggleUserAccountInfo(
    @Json(name = "user_primary_account")
    val userPrimaryAccount: UserPrimaryAccount?,
    @Json(name = "account_logo")
    val accountLogo: String,
    val title: NonNullableAffirmarkCopyItem?,
    @Json(name = "disclosure_icon")
    val disclosureIcon: String?,
    @Json(name = "formatted_amount")
    val formattedAmount: NonNullableAffirmarkCopyItem?,
    @Json(name = "subtitle_icon")
    val subtitleIcon: String?,
    val subtitle: NonNullableAffirmarkCopyItem?,
    @Json(name = "subtitle_disclosure_icon")
    val subtitleDisclosureIcon: String?,
    @Json(name = "subtitle_info_popup")
    val subtitleInfoPopup: PelvoFenPopup?,
    val cta: NonNullableAffirmarkCopyItem?,
    @Json(name = "cta_action")
    val ctaAction: PelvoFenSymeDor?,
) {
    enum class UserPrimaryAccount {
        affirm_account,
        external,
    }
}
