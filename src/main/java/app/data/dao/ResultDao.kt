package app.data.dao

/**
 * Common write contract of the SDK's DAOs: insert one row or a list (an ignored insert gives -1),
 * and update a row.
 */
interface ResultDao<T> {
    suspend fun update(item: T)

    suspend fun insert(item: T): Long

    suspend fun insertList(items: List<T>): List<Long>
}
