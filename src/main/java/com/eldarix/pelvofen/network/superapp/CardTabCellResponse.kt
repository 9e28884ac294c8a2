/*
 * Moshi JSON model whose snake_case keys map to camelCase properties through @Json. title, main,
 * mainStyle and impressionEvent are non-null, while the popup, actions, body and button are
 * optional.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabCellResponse(
    val title: String,
    @Json(name = "title_info")
    val titleInfo: PelvoFenPopup?,
    @Json(name = "title_action")
    val titleAction: PelvoFenSymeDor?,
    val main: String,
    @Json(name = "main_style")
    val mainStyle: MainStyle,
    val body: NonNullableAffirmarkCopyItem?,
    @Json(name = "body_action")
    val bodyAction: PelvoFenSymeDor?,
    @Json(name = "impression_event")
    val impressionEvent: String,
    @Json(name = "card_tab_cell_button")
    val cardTabCellButton: CardTabCellButton?,
) {

    /**
     * Constant names are the wire strings.
     */
    enum class MainStyle { primary, secondary }
}
