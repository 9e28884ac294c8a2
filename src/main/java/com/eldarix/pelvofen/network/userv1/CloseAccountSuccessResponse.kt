/*
 * Response carrying one required boolean under the success key.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseAccountSuccessResponse(
  val success: Boolean,
)
