/*
 * A shared prepared DELETE that removes flag rows whose receivedAt is strictly earlier than the
 * bound cutoff.
 */
package com.eldarix.experimentation.models
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement


internal class DeleteOldStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  override fun createQuery(): String = "DELETE FROM axp_feature_flag_data WHERE receivedAt < ?"
}
