package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Neither field has a default, so both keys must appear.
 */
@JsonClass(generateAdapter = true)
data class WishListItemResponse(
    val uuid: String,
    @b_2(name = "wish_list_items") val wishListItems: List<WishListItemSourceData>
)
