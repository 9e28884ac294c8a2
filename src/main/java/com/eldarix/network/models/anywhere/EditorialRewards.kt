/*
 * Holds the earning_boost string as a Moshi model with a generated adapter.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditorialRewards(
    @Json(name = "earning_boost") val earningBoost: String
)
