/*
 * Describes an institution by four strings, all required and non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Institution(
    val identifier: String,
    val vendor: String,
    val logo: String,
    val endpoint: String
)
