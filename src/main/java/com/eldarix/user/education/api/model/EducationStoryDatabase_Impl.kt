/*
 * Implements the education story database on Room for a single table, education_story_viewed.
 * createOpenHelper wraps a delegate that creates, drops, opens and validates that table in a
 * RoomOpenHelper, then hands it to the configured SQLite open helper factory. On open, the
 * delegate keeps the connection and starts the invalidation tracker, which watches only that
 * table. The DAO is built from this instance on first request and reused afterwards, and
 * clearAllTables empties the table and then compacts the file.
 */
package com.eldarix.user.education.api.model

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import story.EducationStoryViewedDao
import story.EducationStoryViewedDaoImpl

public class EducationStoryDatabase_Impl : EducationStoryDatabase() {
  /**
   * Built on the first call to getEducationStoryViewedDao; later calls return the same instance.
   */
  private val _educationStoryViewedDao: Lazy<EducationStoryViewedDao> = lazy {
    EducationStoryViewedDaoImpl(this as RoomDatabase)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openHelperDelegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // storyId is the primary key, so no two rows can share a storyId, and neither column may
        // hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `education_story_viewed` (`storyId` TEXT NOT NULL, `graduationDate` INTEGER NOT NULL, PRIMARY KEY(`storyId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This identity hash is the same value passed to RoomOpenHelper below, and Room compares
        // the two on open to detect a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51d0eb85ecd7b856369debf9d76db938')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `education_story_viewed`")
        // Callbacks hear of the destructive migration only after the table is gone; a null
        // callback list is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
             _callbacks.forEach {
                it.onDestructiveMigration(db)
            }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
            _callbacks.forEach {
                it.onCreate(db)
            }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored and change tracking is started before any user onOpen callback
        // runs.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
            _callbacks.forEach {
                it.onOpen(db)
            }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table shape and compares it with what is actually on disk; any
      // difference in columns, keys or indices makes validation fail with both descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsEducationStoryViewed: MutableMap<String, TableInfo.Column> = HashMap(2)
        // storyId is not null and sits at primary key position 1; graduationDate below uses
        // position 0 because it is not part of the key.
        _columnsEducationStoryViewed["storyId"] = TableInfo.Column("storyId", "TEXT", true, 1,
            null, 1)
        _columnsEducationStoryViewed["graduationDate"] =
            TableInfo.Column("graduationDate", "INTEGER", true, 0, null, 1)
        val _foreignKeysEducationStoryViewed: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesEducationStoryViewed: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoEducationStoryViewed: TableInfo =
            TableInfo("education_story_viewed", _columnsEducationStoryViewed,
            _foreignKeysEducationStoryViewed, _indicesEducationStoryViewed)
        val _existingEducationStoryViewed: TableInfo =
            TableInfo.read(db, "education_story_viewed")
        // For example, if graduationDate were stored as TEXT instead of INTEGER, the two TableInfo
        // values differ and the open is rejected.
        if (!_infoEducationStoryViewed.equals(_existingEducationStoryViewed)) {
          return RoomOpenHelper.ValidationResult(false,
              "education_story_viewed(com.eldarix.user.education.api.model.EducationStoryViewed).\n Expected:\n" +
              _infoEducationStoryViewed + "\n Found:\n" + _existingEducationStoryViewed)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }
    val _helper: RoomOpenHelper = RoomOpenHelper(config, _openHelperDelegate,
        "51d0eb85ecd7b856369debf9d76db938", "f3a2a5fb8b0be6d89926e4cbc4b9d0f9")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name,
        _helper, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // No shadow or view tables exist, so only education_story_viewed is observed for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "education_story_viewed")
  }

  public override fun clearAllTables() {
    // Clearing must run off the main thread, and this check enforces that.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `education_story_viewed`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction is ended even if the delete throws; the checkpoint then flushes the
      // write-ahead log into the main file.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // The DAO needs no type converters, so it is registered with an empty list.
    _typeConvertersMap[EducationStoryViewedDao::class.java] = emptyList()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations or specs exist, so both this list and the spec set above stay empty.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun getEducationStoryViewedDao(): EducationStoryViewedDao =
      _educationStoryViewedDao.value
}
