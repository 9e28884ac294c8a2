package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ActivityPageJsonAdapter reads and writes this class, so keep names and nullability in step with
 * it.
 */
@JsonClass(generateAdapter = true)
data class ActivityPage(

    val transactions: List<Transaction>,

    // Path to the next page of activity entries, or null.
    @Json(name = "next_page_path")
    val nextPagePath: String?
)
