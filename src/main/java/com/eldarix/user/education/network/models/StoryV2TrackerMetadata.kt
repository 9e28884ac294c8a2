/*
 * Holds the integer module identifier, which JSON carries as "module_id".
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryV2TrackerMetadata(
    @Json(name="module_id") val moduleId: Int
)
