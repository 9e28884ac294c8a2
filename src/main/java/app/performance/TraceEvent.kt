package app.performance

/**
 * A sealed class representing different lifecycle events within a performance trace.
 *
 * Each child class define the event and any associated timestamp or name
 * information, making it easier to record significant moments.
 */
sealed class TraceEvent(open val timestamp: Long) {
  /**
   * Represents the end of a trace. Contains the timestamp of the end event.
   */
  data class End(override val timestamp: Long) : TraceEvent(timestamp)

  /**
   * Represents a checkpoint in the trace lifecycle. The timestamp is a default constant
   * value(0L).
   */
  data class Checkpoint(
    override val timestamp: Long = 0L,
    val name: String? = null
  ) : TraceEvent(timestamp)

  /**
   * Indicates that the trace has entered a background state.
   */
  data class Background(override val timestamp: Long) : TraceEvent(timestamp)

  /**
   * Represents when the trace has returned to the foreground.
   */
  data class Foreground(override val timestamp: Long) : TraceEvent(timestamp)

  /**
   * Marks the starting point of a trace. The timestamp indicates when the trace began.
   */
  data class Start(override val timestamp: Long) : TraceEvent(timestamp)
}
