package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass

/** A tooltip's heading and its explanation. */
@JsonClass(generateAdapter = true)
data class Tooltip(
  val title: String,
  val description: String,
)
