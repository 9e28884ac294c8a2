package app.analytics.chrono

/**
 * Repository interface for stored events: the Room DAO of chrono_events, which ChronoEventDao
 * implements.
 */
interface EventRepository {
  /**
   * One page of rows: SQLite's LIMIT offset,limit.
   */
  suspend fun queryRange(offset: Int, limit: Int): List<ChronoEventEntity>

  /**
   * Deletes the events stored before the cutoff timestamp (epoch millis).
   */
  suspend fun deleteBefore(timeStamp: Long)

  suspend fun insertEvent(event: ChronoEventEntity)

  /**
   * Deletes the given rows, matched by key.
   */
  suspend fun deleteEvents(events: List<ChronoEventEntity>)
}
