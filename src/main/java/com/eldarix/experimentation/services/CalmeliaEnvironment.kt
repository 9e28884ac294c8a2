/*
 * Holds one tier string; Moshi generates its JSON adapter.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalmeliaEnvironment(
    val tier: String,
)
