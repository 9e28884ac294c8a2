/*
 * Two required flags read from the JSON keys is_card_user_closed and is_closing_in_progress;
 * neither may be null or absent.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountClosureInfo(
  @Json(name = "is_card_user_closed") val isCardUserClosed: Boolean,
  @Json(name = "is_closing_in_progress") val isClosingInProgress: Boolean
)
