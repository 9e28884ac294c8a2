package app.performance

/**
 * The total duration of the trace.
 * The total duration that the application spent in the background.
 * A list of checkpoint results.
 */
class TraceResults(
  val duration: Long,
  val backgroundDuration: Long,
  val checkpointResults: ArrayList<TraceEvent>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TraceResults) return false

    return when {
      duration != other.duration -> false
      backgroundDuration != other.backgroundDuration -> false
      checkpointResults != other.checkpointResults -> false
      else -> true
    }
  }

  /**
   * Same 31-based mix as data classes: duration 1, backgroundDuration 0 and an empty list (hash 1)
   * give ((1)*31 + 0)*31 + 1 = 962.
   */
  override fun hashCode() =
    listOf(duration, backgroundDuration, checkpointResults).fold(0) { acc, hash ->
      31 * acc + hash.hashCode()
    }

  override fun toString() =
    "TraceResults(duration=$duration, backgroundDuration=$backgroundDuration, checkpointResults=$checkpointResults)"
}
