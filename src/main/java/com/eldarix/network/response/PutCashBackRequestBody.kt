package com.eldarix.network.response

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * The JSON key is cash_back_lock_state. With no default, the key is required.
 */
@JsonClass(generateAdapter = true)
data class PutCashBackRequestBody(
  @b_2(name = "cash_back_lock_state") val cashBackState: String
)
