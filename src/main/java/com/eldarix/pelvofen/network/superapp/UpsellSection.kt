/*
 * Optional upsell block with title, body, icon, theme colour and an action. The ActionString
 * constants carry no Json names, so their JSON values are the four snake_case names exactly as
 * written.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellSection(
    val title: NonNullableAffirmarkCopyItem?,
    val body: NonNullableAffirmarkCopyItem?,
    val icon: String?,
    @Json(name = "action_string") val actionString: ActionString?,
    @Json(name = "theme_color") val themeColor: String?,
) {
    enum class ActionString {
        bank_linking,
        pre_purchase,
        dismiss,
        open_sunset_drawer,
    }
}
