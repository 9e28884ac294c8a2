/*
 * Moshi JSON model pairing an optional logo string with optional copy.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulletPointWithLogo(
    val logo: String?,
    val copy: AffirmarkCopyItem?,
)
