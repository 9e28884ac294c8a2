/*
 * Holds one item's title, description and icon strings, all required when parsed.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RewardsLoopComprehensionItem(
    val title: String,
    val description: String,
    val icon: String,
)
