/*
 * Request data with one string, product, defaulting to "user_portal".
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateEmailVerificationData(
    val product: String = "user_portal",
)
