/*
 * JSON body with snake_case keys; the device and wallet types fall back to shared constants when
 * not given.
 */
package com.eldarix.googlepay.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StripePushProvisioningBody constructor(
  @Json(name = "stripe_api_version") val stipeApiVersion: String,
  @Json(name = "device_type") val deviceType: String = DEFAULT_DEVICE_TYPE,
  @Json(name = "wallet_type") val walletType: String = DEFAULT_WALLET_TYPE
)
