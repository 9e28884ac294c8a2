package app.analytics.chrono

/**
 * Interface for storing and retrieving events
 */
interface EventStore<Event> {
  /**
   * Reads numberOfItems stored events, skipping the first `from`.
   */
  suspend fun queryRange(from: Int, numberOfItems: Int): List<Event>

  suspend fun store(event: Event)

  /**
   * Removes the events that are too old to send.
   */
  suspend fun deleteEvents()

  /**
   * Hands over a batch that has been sent; the storage removes it.
   */
  suspend fun insertEvents(events: List<Event>)
}
