/*
 * Holds an optional logo string and an optional AffirmarkCopyItem copy.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulletPointWithLogo(
    val logo: String?,
    val copy: AffirmarkCopyItem?,
)
