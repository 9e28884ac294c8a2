package com.eldarix.network.database.room

import androidx.room.RoomDatabase
import app.core.Clearable

/**
 * Room database that is also a Clearable; schema and DAOs are built in AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase(), Clearable {
  /** Clearing the store empties every table (off the main thread, as Room requires). */
  override fun clear() = clearAllTables()
}
