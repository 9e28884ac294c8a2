package com.eldarix.superapp.network.swipeAndDecideUxEligible

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The swipe-and-decide card UX arm the user is in; an absent variant stays null. */
@JsonClass(generateAdapter = true)
data class SwipeAndDecideUxEligibilityResponse(
  val variant: Variant?,
) {
  /** Constant names are the JSON strings, except default_, which is sent as "default". */
  enum class Variant {
    @Json(name = "default")
    default_,
    plan_ahead_decide_later,
    split_cell,
    on_card,
  }
}
