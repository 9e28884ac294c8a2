/*
 * Holds a postal address with name and phone for JSON transfer; only the second address line may
 * be null.
 */
package com.eldarix.virtualcard.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizeUserAddress(
    val name: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val phone: String
)
