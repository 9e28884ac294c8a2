/*
 * Moshi-serializable request body that carries the list of capabilities for a feed.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.JsonClass
import feed.Capability

@JsonClass(generateAdapter = true)
data class FeedRequest(val capabilities: List<Capability>)
