/*
 * Room database implementation for one table, chrono_events, whose rows hold an autoincrement key,
 * a timestamp, event JSON and optional metadata JSON. The open helper delegate creates, drops and
 * validates that table. onOpen stores the database and starts invalidation tracking before the
 * user callbacks run. The DAO is built lazily once and shared. clearAllTables deletes all rows
 * inside a transaction, then checkpoints the WAL and compacts the file.
 */
package com.eldarix.mobile.analytics.tracking.batching

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import app.analytics.chrono.ChronoEventDao
import app.analytics.chrono.EventRepository
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class ChronoEventDatabase_Impl : ChronoEventDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent callers get a single ChronoEventDao
   * instance.
   */
  private val _chronoEventsDao: Lazy<EventRepository> = lazy { ChronoEventDao(this) }

  public override fun clearAllTables() {
    // Room throws here if this is called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // setTransactionSuccessful is reached only if the DELETE did not throw; otherwise
      // endTransaction rolls it back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `chrono_events`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // VACUUM cannot run inside a transaction, so it follows endTransaction and the checkpoint.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views exist, so change notifications cover only chrono_events.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "chrono_events")
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 2 is the schema version that RoomOpenHelper compares with the stored one to decide
    // whether to create or migrate.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // AUTOINCREMENT keeps SQLite from reusing the keys of deleted rows, so keys only grow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chrono_events` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `jsonData` TEXT NOT NULL, `metadataJsonData` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row 42 stores the identity hash that later opens compare with the one passed
        // to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c0a8a63f211ba3ae2723b117f5f11be')")
      }

      // Used on destructive migration: the table is dropped first, then each registered callback
      // is told.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `chrono_events`")
        val _callbacks: List<RoomDatabase.Callback>? = `mCallbacks`
        if (_callbacks != null) {
          for ((`_index`, _callback) in _callbacks.withIndex()) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = `mCallbacks`
        if (_callbacks != null) {
          for ((`_index`, _callback) in _callbacks.withIndex()) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned before invalidation tracking starts and before callbacks run, so
        // both see the open database.
        `mDatabase` = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = `mCallbacks`
        if (_callbacks != null) {
          for ((`_index`, _callback) in _callbacks.withIndex()) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes any FTS sync triggers before migrations run.
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected schema and compares it with the one read from the actual database. On
      // a mismatch it returns false with both descriptions, so the error shows what differs.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsChronoEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // Arguments are name, type, notNull, primary-key position, default value and origin; only
        // key has position 1.
        _columnsChronoEvents.put("key", TableInfo.Column("key", "INTEGER", true, 1, null, 1))
        _columnsChronoEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsChronoEvents.put("jsonData", TableInfo.Column("jsonData", "TEXT", true, 0, null, 1))
        // Only metadataJsonData is nullable (notNull false), matching the column without NOT NULL
        // in CREATE TABLE.
        _columnsChronoEvents.put("metadataJsonData", TableInfo.Column("metadataJsonData", "TEXT", false, 0,
            null, 1))
        val _foreignKeysChronoEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChronoEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChronoEvents: TableInfo = TableInfo("chrono_events", _columnsChronoEvents,
            _foreignKeysChronoEvents, _indicesChronoEvents)
        val _existingChronoEvents: TableInfo = TableInfo.read(db, "chrono_events")
        if (!_infoChronoEvents.equals(_existingChronoEvents)) {
          return RoomOpenHelper.ValidationResult(false,
              "chrono_events(com.eldarix.mobile.analytics.tracking.batching.ChronoEventEntity).\n Expected:\n"
              + _infoChronoEvents + "\n" + " Found:\n" + _existingChronoEvents)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9c0a8a63f211ba3ae2723b117f5f11be", "5d326888198dddfbf95a3a3377023ce8")
    // The two false flags mean the file is not placed in the no-backup directory and data loss on
    // recovery is not allowed.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context,
        config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * No auto-migrations are defined, so none are applied.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf<Migration>()

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>,
        List<Class<out Any>>>()
    // EventRepository is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(EventRepository::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Every call returns the same lazily created DAO.
   */
  public override fun getChronoEventsDao(): EventRepository = _chronoEventsDao.value
}
