package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * disclosures is non-null and has no default.
 */
@JsonClass(generateAdapter = true)
data class SplitPayTimelineReviewClientData(
    @b_2(name = "disclosures") val disclosures: Disclosure,
)
