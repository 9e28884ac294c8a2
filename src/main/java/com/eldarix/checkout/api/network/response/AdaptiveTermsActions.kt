/*
 * Holds the single select_term Action, read and written by AdaptiveTermsActionsJsonAdapter.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.checkout.api.network.models.Action

@JsonClass(generateAdapter = true)
data class AdaptiveTermsActions(
  @Json(name = "select_term") val selectTerm: Action,
)
