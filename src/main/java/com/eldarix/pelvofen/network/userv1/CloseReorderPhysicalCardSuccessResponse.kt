/*
 * Response body carrying a single required success flag under the key success.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseReorderPhysicalCardSuccessResponse(
  val success: Boolean,
)
