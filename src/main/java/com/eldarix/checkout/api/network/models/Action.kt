package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass

/** A step the checkout flow can take next: the path of the flow endpoint to post to. */
@JsonClass(generateAdapter = true)
data class Action(
  val path: String,
)
