/*
 * Holds six required copy items; three properties map to snake_case JSON keys through Json
 * annotations, and the other three use their own names.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NSFPaymentSuccessCopy(
    public val header: AffirmarkCopyItem,
    @Json(name = "process_title")
    public val processTitle: AffirmarkCopyItem,
    @Json(name = "process_bullet_1")
    public val processBullet_1: AffirmarkCopyItem,
    @Json(name = "process_bullet_2")
    public val processBullet_2: AffirmarkCopyItem,
    public val description: AffirmarkCopyItem,
    public val cta: AffirmarkCopyItem
)
