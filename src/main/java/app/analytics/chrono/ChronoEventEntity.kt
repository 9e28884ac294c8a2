/*
 * One stored chrono event: row key, time, event JSON and optional metadata JSON.
 */
package app.analytics.chrono

import java.util.Date

data class ChronoEventEntity(
  val key: Long,
  val timestamp: Date,
  val jsonData: String,
  val metadataJsonData: String?,
)
