/*
 * Holds a required search view-more action and its label, read and written through a generated
 * Moshi adapter.
 */
package com.eldarix.network.models.search

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ViewMore(
    @Json(name = "action") val action: Action.ActionStoreSearchViewMore,
    @Json(name = "label") val label: String
)
