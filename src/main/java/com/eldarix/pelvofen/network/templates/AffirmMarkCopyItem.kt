/*
 * Holds one piece of display text and its format, and either may be null.
 */
package com.eldarix.pelvofen.network.templates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmMarkCopyItem(
    val value: String?,
    val format: String?
)
