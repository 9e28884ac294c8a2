/*
 * Holds a header and slides. The @Transient state is never read from JSON and defaults to
 * "eligible".
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsBoostsEduResponse(
  @Transient val state: String = "eligible",
  val header: AffirmarkCopyItem,
  val slides: List<RewardsBoostEduSlide>
): GetBoostsEduCopyResponse
