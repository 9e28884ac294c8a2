/*
 * Backs NotificationDatabase with a one-table SQLite schema. createOpenHelper wraps a
 * RoomOpenHelper delegate and passes it to the configured helper factory; the delegate creates,
 * drops, opens and validates notification_impression. When the database opens, it stores the
 * connection and starts the invalidation tracker, which watches only that table. The impression
 * DAO is built on first request and shares this database. clearAllTables empties the table in a
 * transaction and then compacts the file.
 */
package com.eldarix.superapp.api.models

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

public class NotificationDatabase_Impl : NotificationDatabase() {
  /**
   * Built on the first notificationImpressionDao() call and reused afterwards; Kotlin's default
   * lazy is synchronized, so concurrent first calls still get one instance.
   */
  private val _notificationImpressionDao: Lazy<NotificationImpressionDao> = lazy {
    NotificationImpressionDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version is 1, and the first hash string after the delegate is the same one
    // createAllTables writes into room_master_table.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase): Unit {
        // notificationId is the primary key, so each ID has at most one row; the DAO's INSERT OR
        // REPLACE relies on this to overwrite rather than duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_impression` (`notificationId` TEXT NOT NULL, PRIMARY KEY(`notificationId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d76255559866bd9290f1f590fb8fd9a')")
      }

      // Drops the only data table and then tells each registered callback about the destructive
      // migration; with no callbacks, only the drop happens.
      public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("DROP TABLE IF EXISTS `notification_impression`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase): Unit {
        // mDatabase is set first so the invalidation tracker and the callbacks below run against
        // this connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Builds the expected shape: one TEXT NOT NULL column at primary-key position 1, with no
      // foreign keys or indices. It compares that with what TableInfo.read finds on disk, and any
      // difference fails validation with both shapes in the message.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotificationImpression: MutableMap<String, TableInfo.Column> = HashMap(1)
        _columnsNotificationImpression.put("notificationId", TableInfo.Column("notificationId", "TEXT", true, 1, null, 1))
        val _foreignKeysNotificationImpression: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesNotificationImpression: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoNotificationImpression: TableInfo = TableInfo("notification_impression", _columnsNotificationImpression, _foreignKeysNotificationImpression, _indicesNotificationImpression)
        val _existingNotificationImpression: TableInfo = TableInfo.read(db, "notification_impression")
        if (!_infoNotificationImpression.equals(_existingNotificationImpression)) {
          return RoomOpenHelper.ValidationResult(false,
              "notification_impression(com.eldarix.superapp.api.models.NotificationImpression).\n"
                  + " Expected:\n" + _infoNotificationImpression + "\n"
                  + " Found:\n" + _existingNotificationImpression)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "2d76255559866bd9290f1f590fb8fd9a", "7ad00c90e4947a5bd08254ed20d26c71")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only notification_impression is observed; there are no shadow tables or views, so both maps
    // stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_impression")
  }

  public override fun clearAllTables() {
    // Blocks on a delete and a VACUUM, so it refuses the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `notification_impression`")
      super.setTransactionSuccessful()
    } finally {
      // VACUUM cannot run inside a transaction, so the checkpoint and VACUUM come after
      // endTransaction.
      super.endTransaction()
      // If clearAllTables ran inside an outer transaction, endTransaction leaves that one open, so
      // VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The DAO needs no converters, so the map holds one entry with an empty list.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(NotificationImpressionDao::class.java, NotificationImpressionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations or specs are declared, so this and getAutoMigrations return empty
   * collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun notificationImpressionDao(): NotificationImpressionDao = _notificationImpressionDao.value
}
