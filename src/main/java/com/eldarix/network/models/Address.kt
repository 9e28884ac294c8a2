/*
 * Postal address model for Moshi JSON; only line2 may be omitted or null.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val line1: String,
    val line2: String? = null,
    val city: String,
    val state: String,
    val zipcode: String
)
