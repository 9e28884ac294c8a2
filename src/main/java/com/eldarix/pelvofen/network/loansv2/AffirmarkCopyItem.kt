/*
 * Pairs an optional value string with an optional format string.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AffirmarkCopyItem(
    val `value`: String?,
    val format: String?,
)
