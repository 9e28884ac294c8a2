/*
 * Holds the shared confirmation-screen texts: three AffirmCopy values plus plain button text, each
 * mapped to a snake_case JSON key through its Json annotation.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationScreenSharedCopy(
    @Json(name = "current_balance")
    val currentBalance: AffirmCopy,

    @Json(name = "rewards_needed")
    val rewardsNeeded: AffirmCopy,

    @Json(name = "remaining_balance")
    val remainingBalance: AffirmCopy,

    @Json(name = "button_text")
    val buttonText: String,
)
