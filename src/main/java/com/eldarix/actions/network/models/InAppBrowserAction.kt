/*
 * In-app browser navigation action carrying a browser type, merchant details, a public API key and
 * an optional offer ARI. Its actionType is transient and defaults to "in_app_browser".
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppBrowserAction(
  /**
    * The type of this browser.
    */
  @Json(name = "browser_type")
  val browserType: BrowserType,
  @Json(name = "merchant_ari")
  val merchantAri: String,
  @Json(name = "merchant_name")
  val merchantName: String,
  @Json(name = "merchant_landing_url")
  val merchantLandingUrl: String,
  @Json(name = "public_api_key")
  val publicApiKey: String,
  @Json(name = "offer_ari")
  val offerAri: String?,
  @Json(name = "action_type")
  @Transient
  val actionType: String = "in_app_browser",
) : AppNavigationActionV1 {
  /**
   * The type of this browser.
   *
   * Values: [pos, pos_hosted, vcn]
   */
  enum class BrowserType {
    pos,
    pos_hosted,
    vcn,
  }
}
