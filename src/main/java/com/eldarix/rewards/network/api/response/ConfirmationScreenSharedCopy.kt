/*
 * Declares copy shared across the confirmation screen: three AffirmCopy labels read from
 * snake_case keys, and the button text as a plain String rather than AffirmCopy.
 */
package com.eldarix.rewards.network.api.response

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
    val buttonText: String)
