package com.eldarix.pelvofen.network.account

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedUpdateErrorResponse(
  val error: String
)
