/*
 * Holds a card PIN response: a success flag and a non-null copy object.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPinSuccessResponse(
  val success: Boolean,
  val copy: GenericSuccessOrFailureCopy,
)
