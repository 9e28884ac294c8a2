package com.eldarix.user.education.api.model

import androidx.room.Database
import androidx.room.RoomDatabase
import app.core.Clearable
import story.EducationStoryViewedDao

/**
 * Changing EducationStoryViewed's columns changes the identity hash, so it needs a version above 1
 * and a migration.
 */
@Database(version = 1, exportSchema = true, entities = [EducationStoryViewed::class])
/**
 * Database to manage all the local data needed for the Education module
 */
abstract class EducationStoryDatabase : RoomDatabase(), Clearable {
  /**
   * Empties every table but keeps the schema; the implementation throws on the main thread.
   */
  override fun clear() {
    clearAllTables()
  }

  /**
   * DAO interface that enables communication with the underlying SQL
   *
   * @return DAO interface for EducationStoryViewed, see [EducationStoryViewedDao]
   */
  abstract fun getEducationStoryViewedDao(): EducationStoryViewedDao
}
