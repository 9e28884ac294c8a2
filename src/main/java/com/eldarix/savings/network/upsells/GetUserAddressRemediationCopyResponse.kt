/*
 * Pairs the alert banner with the body notice. Both are required, and the @Json names set their
 * snake_case JSON keys.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserAddressRemediationCopyResponse(
  @Json(name = "account_alert_banner")
  val accountAlertBanner: GetUserAddressRemediationCopyAccountAlertBanner,
  @Json(name = "account_body_notice")
  val accountBodyNotice: GetUserAddressRemediationCopyAccountBodyNotice
)
