/*
 * Event metadata carrying an optional merchant identifier.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class ShopOnlineMetadata(val merchantAri: String?) : EventMetadata
