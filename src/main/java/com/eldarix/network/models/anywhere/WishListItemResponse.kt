/*
 * Holds a uuid string plus a list of wish list item source data; neither field has a default.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WishListItemResponse(
    val uuid: String,
    @Json(name = "wish_list_items") val wishListItems: List<WishListItemSourceData>
)
