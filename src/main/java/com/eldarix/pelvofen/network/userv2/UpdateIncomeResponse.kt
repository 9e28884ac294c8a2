/*
 * Carries the success flag returned after an income update.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateIncomeResponse(
  val success: Boolean
)
