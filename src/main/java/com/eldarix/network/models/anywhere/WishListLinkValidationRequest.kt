/*
 * Request body asking to validate a wish-list link; merchantAri is optional and createWishListItem
 * defaults to false.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WishListLinkValidationRequest(
  val url: String,
  @Json(name = "merchant_ari") val merchantAri: String? = null,
  @Json(name = "create_wish_list_item") val createWishListItem: Boolean = false
)
