/*
 * Wraps a single required Disclosure, which is read from and written to the "disclosures" key.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SplitPayTimelineReviewClientData(
    @Json(name = "disclosures") val disclosures: Disclosure,
)
