/*
 * Holds three required strings decoded from JSON objects with matching key names.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitData(
        val amount: String,
        val title: String,
        val details: String,
)
