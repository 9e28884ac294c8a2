package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * itemSourceData has no default, so the adapter requires it. The other two may be omitted.
 */
@JsonClass(generateAdapter = true)
data class WishListCreationResponse(
    @b_2(name = "item_source_data") val itemSourceData: WishListItemSourceData,
    @b_2(name = "wish_list_item_uuid") val wishListItemUuid: String? = null,
    @b_2(name = "wish_list_item") val wishListItem: WishListItemSourceData? = null
)
