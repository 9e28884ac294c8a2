/*
 * Holds a disclosure's id, url and title, all required JSON strings.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsAccountDisclosure(
    val id: String,
    val url: String,
    val title: String,
)
