/*
 * Loads one page of a Room query for Paging, with integer row offsets as keys. It picks offset and
 * limit from the load type and runs the source SQL as a LIMIT/OFFSET subquery with the same bound
 * arguments. It then converts the rows through the caller and derives the keys and the
 * before/after counts from itemCount.
 */
package app.paging.room

import androidx.paging.PagingSource
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase_Impl

object PagedQueryHelper {

    @JvmStatic
    fun <T : Any> loadPage(
        params: PagingSource.LoadParams<Any>,
        sourceQuery: RoomSQLiteQuery,
        db: CoreDatabase_Impl,
        itemCount: Int,
        convertRows: (Cursor) -> List<T>,
    ): PagingSource.LoadResult.Page<Any, T> {
        // A null key, as on the first load, starts at offset 0. A key that is not an Int throws
        // here.
        val offset = params.key as Int? ?: 0
        val size = params.loadSize
        var offsetToUse: Int
        var sizeToUse: Int

        when (params) {
            is PagingSource.LoadParams.Append -> {
                offsetToUse = offset
                sizeToUse = size
            }
            is PagingSource.LoadParams.Prepend -> {
                // First try to load a normal 'full' page. If for any reasons that would result
                // in data before position 0, then load the first page instead, with a page size
                // smaller than normal.
                sizeToUse = if (offset < size) offset else size
                // For example, key 10 with loadSize 20 loads 10 rows from offset 0, while key 50
                // loads 20 rows from offset 30.
                offsetToUse = if (offset < size) 0 else offset - size
            }
            is PagingSource.LoadParams.Refresh -> {
                // A refresh key at or past the end moves back to the last full page: key 100,
                // itemCount 80 and size 20 give offset 60.
                offsetToUse = if (offset >= itemCount)
                    Math.max(0, itemCount - size)
                else
                    offset
                sizeToUse = size
            }
        }

        val query = "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $sizeToUse OFFSET $offsetToUse"
        val newSelectQuery = RoomSQLiteQuery.acquire(query, sourceQuery.argCount)
        newSelectQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(newSelectQuery, null)
        val list: List<T>
        try {
            list = convertRows(cursor)
        } finally {
            cursor.close()
            // Both run even when convertRows throws.
            newSelectQuery.release()
        }
        val nextPosToLoad = list.size + offsetToUse
        val nextPos: Int? =
            if (list.isEmpty() || list.size < sizeToUse || nextPosToLoad >= itemCount)
                null
            else
                nextPosToLoad
        val prevPos: Int? = if (offsetToUse <= 0 || list.isEmpty()) {
            null
        } else {
            offsetToUse
        }
        return PagingSource.LoadResult.Page(
            list, prevPos, nextPos,
            offsetToUse,
            Math.max(0, itemCount - nextPosToLoad))
    }

    @JvmField
    val EMPTY_SENTINEL = PagingSource.LoadResult.Invalid<Any, Any>()
}
