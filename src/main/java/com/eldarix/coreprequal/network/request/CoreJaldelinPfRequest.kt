/*
 * Groups the JSON request payloads under one sealed type, so a value of this type can only be one
 * of the subclasses declared here. Each subclass is a Moshi data class whose Kotlin properties map
 * to the snake_case keys named in @Json.
 */
package com.eldarix.coreprequal.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
sealed class CoreJaldelinPfRequest {
  @JsonClass(generateAdapter = true)
  data class IdentifyUserRequest(
      @Json(name = "merchant") val merchant: Merchant,
      @Json(name = "page_type") val pageType: String,
      @Json(name = "referring_url") val referringUrl: String
  ) : CoreJaldelinPfRequest() {
    /**
     * Merchant is written as a nested object under the merchant key, not flattened into the outer
     * request.
     */
    @JsonClass(generateAdapter = true)
    data class Merchant(
        @Json(name = "name") val name: String,
        @Json(name = "public_api_key") val publicApiKey: String
    )
  }

  @JsonClass(generateAdapter = true)
  data class InitiateCoreJaldelinData(
      @Json(name = "tracking_id") val trackingId: String,
      @Json(name = "flow_version") val flowVersion: CoreJaldelinPfFlowVersion
  ) : CoreJaldelinPfRequest()

  @JsonClass(generateAdapter = true)
  data class PollUnderwritingRequest(
      @Json(name = "timeout") val timeout: Int
  ) : CoreJaldelinPfRequest()
}
