/*
 * Copy for one screen: a title, three descriptions and a primary call to action. The last four are
 * read from snake_case JSON names.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json

data class SurpriseUxCopy(
    val title: AffirmMarkCopyItem,
    @Json(name = "description_1") val description1: AffirmMarkCopyItem,
    @Json(name = "description_2") val description2: AffirmMarkCopyItem,
    @Json(name = "description_3") val description3: AffirmMarkCopyItem,
    @Json(name = "primary_cta") val primaryCta: AffirmMarkCopyItem
)
