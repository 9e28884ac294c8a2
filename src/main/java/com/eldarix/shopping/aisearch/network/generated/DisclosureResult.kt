/*
 * JSON model with one required disclosures object.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclosureResult(
    val disclosures: AffirmMarkCopyItem
)
