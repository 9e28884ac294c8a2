/*
 * Response wrapper for a possibly null list of VCN entries.
 */
package com.eldarix.network.response

import com.eldarix.virtualcard.network.api.models.VCN
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCardsResponse(
    val entries: List<VCN>?
)
