/*
 * Pairs a required error message string with required success-or-failure display copy.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPinErrorResponse(
  val message: String,
  val copy: GenericSuccessOrFailureCopy
)
