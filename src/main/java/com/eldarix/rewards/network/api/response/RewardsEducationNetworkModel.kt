/*
 * A title with its slides, mapped to JSON through a Moshi adapter.
 */
package com.eldarix.rewards.network.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsEducationNetworkModel(
    val title: String,
    val slides: List<SlidesNetworkModel>
)
