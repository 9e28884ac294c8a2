package com.eldarix.guarantee.api.network.response

import com.eldarix.network.response.PfUrl
import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * The single field is non-null, so its generated adapter rejects a missing key.
 */
@JsonClass(generateAdapter = true)
data class Actions(

  @b_2(name = "start_underwriting") val startUnderwriting: PfUrl
)
