/*
 * Request body holding the card PIN under the JSON name pin.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPinRequest(
  val pin: String
)
