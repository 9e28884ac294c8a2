package com.eldarix.superapp.api.models

import com.eldarix.superapp.network.card.ZtsCardTabUxEligibilityResponse
import com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibilityResponse

/**
 * Maps the swipe-and-decide eligibility variant onto the shared card UX variant.
 */
fun SwipeAndDecideUxEligibilityResponse.Variant.toZtsCardUxEligibilityVariant() = when (this) {
  // Each arm maps to the shared variant of the same name. The when has no else, so a new response
  // variant will not compile until it is mapped here.
  SwipeAndDecideUxEligibilityResponse.Variant.default_ -> ZtsCardUxEligibilityVariant.default_
  SwipeAndDecideUxEligibilityResponse.Variant.plan_ahead_decide_later -> ZtsCardUxEligibilityVariant.plan_ahead_decide_later
  SwipeAndDecideUxEligibilityResponse.Variant.split_cell -> ZtsCardUxEligibilityVariant.split_cell
  SwipeAndDecideUxEligibilityResponse.Variant.on_card -> ZtsCardUxEligibilityVariant.on_card
}

/**
 * Maps the card tab experiment arm onto the shared card UX variant.
 */
fun ZtsCardTabUxEligibilityResponse.Variant.toZtsCardUxEligibilityVariant() = when (this) {
  // The arm numbers cross: treatment_2 gives plan_ahead_decide_later and treatment_1 gives
  // split_cell. This mapping never yields on_card.
  ZtsCardTabUxEligibilityResponse.Variant.control -> ZtsCardUxEligibilityVariant.default_
  ZtsCardTabUxEligibilityResponse.Variant.treatment_2 -> ZtsCardUxEligibilityVariant.plan_ahead_decide_later
  ZtsCardTabUxEligibilityResponse.Variant.treatment_1 -> ZtsCardUxEligibilityVariant.split_cell
}

/** The card UX variant the user sees; default_ is the control experience. */
enum class ZtsCardUxEligibilityVariant {
  default_,
  plan_ahead_decide_later,
  split_cell,
  on_card,
}
