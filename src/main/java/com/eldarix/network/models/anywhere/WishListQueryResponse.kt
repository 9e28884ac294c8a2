/*
 * Holds a single nullable uuid string read from JSON.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListQueryResponse(
  val uuid: String?
)
