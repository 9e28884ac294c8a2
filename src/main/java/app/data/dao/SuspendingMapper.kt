package app.data.dao

abstract class SuspendingMapper<T> : ResultDao<T> {

  /**
   * Returns the new row id, or 0 when the insert was ignored and the row was updated instead.
   */
  open suspend fun mapAndTransform(t: T): Long {
    return mapItem(t, insert(t))
  }

  /**
   * Inserts the objects in the database and returns their new ids; an object whose insert was
   * ignored is updated instead and gets 0 as its id.
   */
  open suspend fun mapList(list: List<T>): List<Long>  {
    val ids = insertList(list)
    // Replaces each id in place, which relies on ids lining up with list by index.
    return ids.toMutableList().apply {
      ids.forEachIndexed { index, id -> set(index, mapItem(list[index], id)) }
    }
  }

  /**
   * Every value other than -1, including 0, is returned unchanged.
   */
  suspend fun mapItem(item: T, id: Long): Long = when (id) {
    -1L -> { // -1L means the insert was ignored
      update(item)
      0L
    }
    else -> id
  }
}
