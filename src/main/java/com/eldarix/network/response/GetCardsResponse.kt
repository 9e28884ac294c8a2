package com.eldarix.network.response

import com.eldarix.network.models.VCN
import l20.JsonClass

/**
 * entries is nullable, so an absent or null list is accepted.
 */
@JsonClass(generateAdapter = true)
data class GetCardsResponse(
    val entries: List<VCN>?
)
