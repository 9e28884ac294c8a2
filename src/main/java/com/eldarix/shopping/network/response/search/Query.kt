package com.eldarix.shopping.network.response.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Query(

  val term: String
)
