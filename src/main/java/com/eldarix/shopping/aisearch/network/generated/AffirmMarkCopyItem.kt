/*
 * JSON model holding two optional strings, value and format.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmMarkCopyItem(
    val value: String?,
    val format: String?
)
