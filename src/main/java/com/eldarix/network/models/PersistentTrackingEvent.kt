/*
 * Holds a stored tracking payload with its creation time and the time of its last send attempt.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass
import datetime.Clock
import datetime.plusDays
import java.util.Date

@JsonClass(generateAdapter = true)
data class PersistentTrackingEvent(
        val data: Map<String, Any?>,
        val createdAt: Date?,
        val lastAttemptAt: Date? = null
) {
  fun attemptIncr(clock: Clock) = copy(lastAttemptAt = Date())
  /**
   * A null or old createdAt falls through, and then any recorded lastAttemptAt means give up.
   */
  fun shouldGiveUp(clock: Clock) = when {
    createdAt?.before(Date().plusDays(-2)) == false -> false
    lastAttemptAt != null -> true
    else -> false
  }
}
