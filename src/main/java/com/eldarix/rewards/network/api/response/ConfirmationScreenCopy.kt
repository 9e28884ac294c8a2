/*
 * Declares the JSON shape of confirmation screen copy: five required AffirmCopy values. Title and
 * subtitle keep their own names, and the three balance values come from snake_case keys.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationScreenCopy(val title: AffirmCopy,
    val subtitle: AffirmCopy,
    @Json(name = "current_balance_value")
    val currentBalanceValue: AffirmCopy,
    @Json(name = "rewards_needed_value")
    val rewardsNeededValue: AffirmCopy,
    @Json(name = "remaining_balance_value")
    val remainingBalanceValue: AffirmCopy)
