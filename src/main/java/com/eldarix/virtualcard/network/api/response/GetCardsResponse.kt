/*
 * Response body that holds a nullable list of VCN cards under the JSON key "entries".
 */
package com.eldarix.virtualcard.network.api.response

import com.squareup.moshi.JsonClass
import com.eldarix.virtualcard.network.api.models.VCN

@JsonClass(generateAdapter = true)
data class GetCardsResponse(
    val entries: List<VCN>?
)
