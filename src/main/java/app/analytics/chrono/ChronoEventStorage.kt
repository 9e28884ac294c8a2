/*
 * Keeps chrono events in the database through its DAO and trims old ones. Each method fetches the
 * DAO again on every call.
 */
package app.analytics.chrono

import com.eldarix.mobile.analytics.tracking.batching.ChronoEventDatabase
import datetime.Clock
import datetime.plusDays
import java.util.Date
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class ChronoEventStorage(
    private val database: ChronoEventDatabase,
    private val clock: Clock,
) : EventStore<ChronoEventEntity> {

    private val mutex = Mutex()

    public override suspend fun store(chronoEvent: ChronoEventEntity) {
        // Only store takes the mutex, so concurrent store calls insert one at a time. The other
        // methods do not wait on it.
        this.mutex.withLock {
            val chronoEventsDao = this.database.getChronoEventsDao()
            chronoEventsDao.insertEvent(chronoEvent)
        }
    }

    public override suspend fun insertEvents(chronoEvents: List<ChronoEventEntity>) {
        val chronoEventsDao = this.database.getChronoEventsDao()
        chronoEventsDao.deleteEvents(chronoEvents)
    }

    public override suspend fun queryRange(
        limit: Int,
        offset: Int,
    ): List<ChronoEventEntity> {
        val chronoEventsDao = this.database.getChronoEventsDao()
        return chronoEventsDao.queryRange(limit, offset)
    }

    public override suspend fun deleteEvents() {
        val chronoEventsDao = this.database.getChronoEventsDao()
        // Events older than seven days are removed.
        val pastTime = Date().plusDays(-7).time
        // The cutoff is in epoch milliseconds. For example, a run at noon passes the instant of
        // noon on the same weekday one week earlier.
        chronoEventsDao.deleteBefore(pastTime)
    }
}
