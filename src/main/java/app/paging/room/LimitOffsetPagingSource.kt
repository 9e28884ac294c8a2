package app.paging.room

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase_Impl
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * Room 2.6's paging source over [sourceQuery] (written here beside its pieces, [PagedQueryHelper] and
 * [TableInvalidationObserver]: the served room-paging 2.8.4 needs room-runtime 2.8's database, and the
 * build's is 2.6.1). Pages by LIMIT/OFFSET; a change to one of [tables] invalidates it.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val itemCount = AtomicInteger(INITIAL_ITEM_COUNT)

    private val observer = TableInvalidationObserver(arrayOf(*tables)) { invalidate() }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (observer.invalidatedFlag.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            val count = itemCount.get()
            if (count == INITIAL_ITEM_COUNT) {
                // The first load counts the rows and reads its page in one transaction.
                db.withTransaction {
                    val total = queryItemCount()
                    itemCount.set(total)
                    page(params, total)
                }
            } else {
                val result = page(params, count)
                db.invalidationTracker.refreshVersionsSync()
                @Suppress("UNCHECKED_CAST")
                if (invalid) PagedQueryHelper.EMPTY_SENTINEL as LoadResult<Int, Value> else result
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun page(params: LoadParams<Int>, count: Int): LoadResult<Int, Value> =
        PagedQueryHelper.loadPage(params as LoadParams<Any>, sourceQuery, db as CoreDatabase_Impl, count) { convertRows(it) }
            as LoadResult<Int, Value>

    private fun queryItemCount(): Int {
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(countQuery, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            countQuery.release()
        }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    /** Half an initial load before the anchor, not before the first row. */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean get() = true

    private companion object {
        const val INITIAL_ITEM_COUNT = -1
    }
}
