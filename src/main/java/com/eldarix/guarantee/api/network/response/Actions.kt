/*
 * Models a response object whose one required field holds the start_underwriting PfUrl.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Actions(

  @Json(name = "start_underwriting") val startUnderwriting: PfUrl
)
