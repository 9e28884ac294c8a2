/*
 * Holds the FAQ payload of title, FAQ list and terms. state defaults to "eligible" and is kept out
 * of JSON by @Transient.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFAQsResponse(
    @Transient
    val state: String = "eligible",
    val title: AffirmarkCopyItem,
    val faqs: List<CreditFAQ>,
    val terms: AffirmarkCopyItem
) : HttpGetFaqsResponse
