/*
 * Pairs an optional TAAWelcomeCopy with an optional user_needs_cha flag.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TAAWelcomeResponse(
    val copy: TAAWelcomeCopy?,
    @Json(name = "user_needs_cha") val userNeedsCha: Boolean?,
)
