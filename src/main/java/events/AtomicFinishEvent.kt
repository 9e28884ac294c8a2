package events

/**
 * Emitted when the atomic flow finishes.
 *
 * @param taskId id of the finished task.
 */
data class AtomicFinishEvent(
  val taskId: String,
)
