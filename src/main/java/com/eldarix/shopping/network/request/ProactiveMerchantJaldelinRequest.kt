/*
 * Request body holding one merchant_ari string, serialized by the matching Moshi adapter.
 */
package com.eldarix.shopping.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProactiveMerchantJaldelinRequest(
    @Json(name = "merchant_ari")
    public val merchant_ari: String
)
