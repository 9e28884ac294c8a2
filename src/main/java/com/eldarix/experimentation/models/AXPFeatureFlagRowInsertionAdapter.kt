/*
 * Binds each AXPFeatureFlagRow to an INSERT OR REPLACE into axp_feature_flag_data, so a row that
 * clashes with an existing key overwrites it instead of failing.
 */
package com.eldarix.experimentation.models
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement



internal class AXPFeatureFlagRowInsertionAdapter(
    database: RoomDatabase,
    private val dao: AXPFeatureFlagsDao_Impl
) : EntityInsertionAdapter<AXPFeatureFlagRow>(database) {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `axp_feature_flag_data` (`unitType`,`variantName`,`experimentName`,`receivedAt`) VALUES (?,?,?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: AXPFeatureFlagRow) {
    // The enum is stored by ordinal, so reordering IdentifierType entries changes how existing
    // rows read back.
    statement.bindLong(1, entity.unitType.ordinal.toLong())
    statement.bindString(2, entity.variantName)
    statement.bindString(3, entity.experimentName)
    val _tmp: Long? = DateConverters().toTimestamp(entity.receivedAt)
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp)
    }
  }
}
