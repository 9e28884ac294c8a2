/*
 * Holds a required item_source_data object plus an optional UUID and wish_list_item, both
 * defaulting to null when their keys are absent.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WishListCreationResponse(
    @Json(name = "item_source_data") val itemSourceData: WishListItemSourceData,
    @Json(name = "wish_list_item_uuid") val wishListItemUuid: String? = null,
    @Json(name = "wish_list_item") val wishListItem: WishListItemSourceData? = null
)
