/*
 * Scrubbed event map, plus the parsed metadata map when the event had metadata.
 */
package app.analytics.chrono

data class ChronoScrubberResult(
  val eventMap: Map<String, Any?>,
  val metadataMap: Map<String, Any?>?,
)
