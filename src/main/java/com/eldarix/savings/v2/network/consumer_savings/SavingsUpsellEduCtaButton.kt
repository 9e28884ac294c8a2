/*
 * Holds a single optional body string, read from the JSON key body.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsUpsellEduCtaButton(
    val body: String?
)
