/*
 * Moshi response model whose only field, the start_underwriting link, must be present and
 * non-null.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Actions(
    @Json(name = "start_underwriting") val startUnderwriting: PfUrl
)
