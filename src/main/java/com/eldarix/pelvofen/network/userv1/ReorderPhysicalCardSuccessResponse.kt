/*
 * Response body holding a single required success flag.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderPhysicalCardSuccessResponse(
  val success: Boolean
)
