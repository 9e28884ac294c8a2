/*
 * Holds the education screen content as a required title and slide list.
 */
package com.eldarix.network.response.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsEducationNetworkModel(
  val title: String,
  val slides: List<SlidesNetworkModel>
)
