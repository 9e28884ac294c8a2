/*
 * Declares the optional tracker that offer types expose, named tracker_v3 in JSON.
 */
package com.eldarix.feed.api.network.response.merchantdetails.deals

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json

interface MDPOffer {
  @Json(name = "tracker_v3")
  val trackerV3: TrackerV3?
}
