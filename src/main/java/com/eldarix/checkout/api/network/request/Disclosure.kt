/*
 * Holds a disclosure record with three required, non-null string fields mapped to JSON keys of the
 * same names.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Disclosure(
        @Json(name = "ari")
        val ari: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "url")
        val url: String
)
