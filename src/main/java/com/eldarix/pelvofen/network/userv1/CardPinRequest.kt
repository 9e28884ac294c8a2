/*
 * Wraps the PIN string sent as the single JSON key pin.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPinRequest(
  val pin: String
)
