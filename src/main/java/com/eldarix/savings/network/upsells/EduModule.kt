/*
 * Holds an optional header and an optional body string, taken from JSON keys of the same names.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EduModule(
    val header: String?,
    val body: String?,
)
