/*
 * Moshi model for push-tokenize request data: the card's display name, last digits, network, token
 * service provider, opaque payment card and user address. Every field is declared non-null.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushTokenizeRequestData(
  @Json(name = "display_name")
  val displayName: String,
  @Json(name = "last_digits")
  val lastDigits: String,
  @Json(name = "network")
  val network: CardNetworkResponse,
  @Json(name = "token_service_provider")
  val tokenServiceProvider: TokenServiceProviderResponse,
  @Json(name = "opaque_payment_card")
  val opc: String,
  @Json(name = "user_address")
  val userAddress: GooglePayAddressResponse
  )
