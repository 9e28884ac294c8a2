/*
 * Moshi model for a JSON object with one required string, "term".
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(

  val term: String
)
