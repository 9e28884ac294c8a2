/*
 * Carries a single required link string read from JSON.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanVerification(
    val link: String
)
