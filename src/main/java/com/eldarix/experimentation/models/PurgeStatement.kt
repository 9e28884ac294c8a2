/*
 * A shared prepared DELETE with no WHERE clause or parameters, which clears every row of
 * axp_feature_flag_data.
 */
package com.eldarix.experimentation.models
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement


internal class PurgeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  override fun createQuery(): String = "DELETE FROM axp_feature_flag_data"
}
