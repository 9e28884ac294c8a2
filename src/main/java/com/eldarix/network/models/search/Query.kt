package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass

/**
 * @param term the search term
 */
@JsonClass(generateAdapter = true)
data class Query(public val term: String)
