/*
 * Pairs a value string with a format string, both nullable.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
    val value: String?,
    val format: String?,
)
