package app.performance

/**
 * A class responsible for recording and managing a list of trace events.
 *
 * This recorder collects various trace events (such as start, end, background, foreground,
 * and checkpoint events). Provides functionality for adding these events while ensuring
 * certain conditions are met.
 */
class TraceEventRecorder {
  private val traceEvents: ArrayList<TraceEvent> = ArrayList<TraceEvent>()

  /** The recorded events, in the order they were added. */
  val events: List<TraceEvent> get() = traceEvents

  /**
   * Adds a new trace event to the recorder.
   *
   * If the recorded event is a `Foreground`, it ensures that a `Background` is already recorded
   * in the trace events. If no `Background` is present, the method exits without adding the event.
   *
   * @param traceEvent The trace event to be added.
   */
  fun addTraceEvent(traceEvent: TraceEvent) {
    // A Foreground is dropped unless some Background was recorded earlier, anywhere in the list,
    // not necessarily the latest event.
    if (traceEvent is TraceEvent.Foreground &&
      traceEvents.none { it is TraceEvent.Background }
    ) {
      return
    }
    // Events keep insertion order, which findLatestCheckpoint relies on.
    traceEvents.add(traceEvent)
  }

  companion object {
    /**
     * Find the latest [TraceEvent.Checkpoint] from the list of trace events.
     *
     * If the [events] list does not contain any [TraceEvent.Checkpoint]s, the function
     * returns the first event in the list.
     *
     * @return the latest [TraceEvent.Checkpoint] or the first
     * [TraceEvent] in the [events] list if no checkpoint event exists.
     */
    fun findLatestCheckpoint(events: ArrayList<TraceEvent>): TraceEvent {
      // "Latest" means last in list order. An empty list makes first() throw
      // NoSuchElementException.
      return events.lastOrNull { it is TraceEvent.Checkpoint } ?: events.first()
    }
  }
}
