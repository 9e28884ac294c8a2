/*
 * Room database at schema version 1 holding SuggestedProductSearchModel rows; clear() empties
 * every table through clearAllTables().
 */
package com.eldarix.search.implementation.aisearch.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.core.Clearable
import app.search.SuggestedProductSearchModel

@Database(
  entities = [SuggestedProductSearchModel::class],
  version = 1,
  exportSchema = false,
)
internal abstract class SuggestedProductSearchDatabase : RoomDatabase(), Clearable {
  override fun clear() {
    clearAllTables()
  }
}
