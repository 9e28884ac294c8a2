/*
 * Moshi parses the copy for a rewards confirmation screen: a title, a subtitle and three balance
 * values, each an AffirmCopy.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null field makes the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
data class ConfirmationScreenCopy(
  val title: AffirmCopy,
  val subtitle: AffirmCopy,
  @Json(name = "current_balance_value")
  val currentBalanceValue: AffirmCopy,
  @Json(name = "rewards_needed_value")
  val rewardsNeededValue: AffirmCopy,
  @Json(name = "remaining_balance_value")
  val remainingBalanceValue: AffirmCopy
)
