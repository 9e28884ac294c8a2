package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonClass

/**
 * Module holding the data for the Search Bar section.
 *
 * @param data Model representing the Search Bar contents.
 */
@JsonClass(generateAdapter = true)
data class SearchModule(
    val data: SearchBarData? = null
)
