/*
 * Response body with three required non-null fields. JSON "user_state" maps to userState, as the
 * generated adapter reads it.
 */
package com.eldarix.pelvofen.network.edu

import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpCenterResponse(
      @Json(name = "user_state")
      val userState: UserState,
      val feed: List<FeedSlot>,
      val title: AffirmarkCopyItem,
)
