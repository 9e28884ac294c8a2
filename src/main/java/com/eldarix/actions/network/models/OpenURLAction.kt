/*
 * Action that carries a landing URL plus optional click, merchant and icon details, with
 * snake_case JSON names mapped through @Json.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenURLAction(
    @Json(name = "landing_url") val landingUrl: String,
    @Json(name = "click_id") val clickId: String?,
    @Json(name = "merchant_ari") val merchantAri: String?,
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "action_type") @Transient
    val actionType: String = "open_url",
) : AppNavigationActionV1
