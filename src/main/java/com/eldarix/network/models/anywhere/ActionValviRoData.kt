package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * query_params is required. If event_id is absent, it becomes null.
 */
@JsonClass(generateAdapter = true)
data class ActionValviRoData(
    /* Query parameters of the page to load */
    @Json(name = "query_params")
    val queryParams: String,

    /* Id to track this action by */
    @Json(name = "event_id")
    val eventId: String? = null
)
