/*
 * Wraps one string, itemDetailsId, serialized under the JSON key item_collection_id.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)data class ActionItemsDetailViewData(@Json(name="item_collection_id")val itemDetailsId:String)
