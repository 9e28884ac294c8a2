/*
 * Event metadata holding a required path and an optional offerAri, with a Moshi-generated JSON
 * adapter.
 */
package com.eldarix.feed.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserInteractsIaMerchantTileMetadata(
    val path: String,
    val offerAri: String? = null
) : EventMetadata
