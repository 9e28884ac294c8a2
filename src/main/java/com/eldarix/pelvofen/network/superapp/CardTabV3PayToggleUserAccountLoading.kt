/*
 * Holds account data read from JSON by Moshi's generated adapter; account_logo is required, while
 * title, disclosure_icon and subtitle may be null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabV3PayToggleUserAccountLoading(
    @Json(name = "account_logo")
    val accountLogo: String,

    val title: NonNullableAffirmarkCopyItem?,

    @Json(name = "disclosure_icon")
    val disclosureIcon: String?,

    val subtitle: NonNullableAffirmarkCopyItem?
)
