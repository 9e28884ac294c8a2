/*
 * Holds an optional value string and its optional format string.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmMarkCopyItem(
    val value: String?,
    val format: String?
)
