package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

/**
 * A response containing a success property.
 */
@JsonClass(generateAdapter = true)
public data class SuccessResponse(
  public val success: Boolean,
)
