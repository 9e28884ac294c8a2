/*
 * Builds the Room database that stores recent searches in a single table, recent_search, with a
 * unique index on search_query. createOpenHelper gives Room a delegate that creates, drops and
 * validates that schema at version 1 and passes lifecycle events on to the registered callbacks.
 * In onOpen the database handle must be stored before the invalidation tracker is set up. The DAO
 * is built lazily from this instance, and clearAllTables deletes all rows off the main thread and
 * then compacts the file.
 */
package com.eldarix.search.implementation.persistance

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.recentsearch.RecentSearchDaoImpl
import app.recentsearch.RecentSearchStore

@Suppress("unchecked_cast", "LocalVariableName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class RecentSearchDataBase_Impl : RecentSearchDataBase() {
  /**
   * Created on the first recentSearchesDao call and reused for the life of this database instance.
   */
  private val _recentSearchesDao: Lazy<RecentSearchStore> = lazy {
    RecentSearchDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 passed here is the schema version this delegate describes.
    val _openHelperDelegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        `_db`.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_query` TEXT NOT NULL, `search_type` TEXT NOT NULL)")
        // Because the index is unique, no two rows can hold the same search_query text.
        `_db`.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_search_query` ON `recent_search` (`search_query`)")
        `_db`.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The string written here matches the first one given to RoomOpenHelper below, which
        // compares the stored value with it on open.
        `_db`.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6e44772e1958db0f48ec69e2ae1add1')")
      }

      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        `_db`.execSQL("DROP TABLE IF EXISTS `recent_search`")
        // Callbacks receive onDestructiveMigration after the table has been dropped.
        val _callbacks: List<RoomDatabase.Callback>? = this@RecentSearchDataBase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks)  {
            _callback.onDestructiveMigration(`_db`)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@RecentSearchDataBase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks)  {
            _callback.onCreate(`_db`)
          }
        }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // mDatabase is assigned before the invalidation tracker is initialised with the same
        // handle, and the callbacks receive onOpen last.
        this@RecentSearchDataBase_Impl.mDatabase = `_db`
        this@RecentSearchDataBase_Impl.internalInitInvalidationTracker(`_db`)
        val _callbacks: List<RoomDatabase.Callback>? = this@RecentSearchDataBase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks)  {
            _callback.onOpen(`_db`)
          }
        }
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        androidx.room.util.dropFtsSyncTriggers(`_db`)
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // These are the expected columns; the Column arguments are name, affinity, not-null flag,
        // primary-key position (1 for id, 0 otherwise) and no default value.
        val _columnsRecentSearch: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsRecentSearch.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRecentSearch.put("search_query", TableInfo.Column("search_query", "TEXT", true, 0,
            null, 1))
        _columnsRecentSearch.put("search_type", TableInfo.Column("search_type", "TEXT", true, 0,
            null, 1))
        val _foreignKeysRecentSearch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentSearch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesRecentSearch.add(TableInfo.Index("index_recent_search_search_query", true,
            listOf("search_query"), listOf("ASC")))
        val _infoRecentSearch: TableInfo = TableInfo("recent_search", _columnsRecentSearch,
            _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch: TableInfo = TableInfo.read(`_db`, "recent_search")
        // Any difference in columns, index or foreign keys between the expected table and the one
        // on disk fails validation, and the message lists both descriptions.
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return RoomOpenHelper.ValidationResult(false, """
              |recent_search(com.eldarix.search.implementation.persistance.RecentSearchDbModel).
              | Expected:
              |""".trimMargin() + _infoRecentSearch + """
              |
              | Found:
              |""".trimMargin() + _existingRecentSearch)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }
    val _openHelperCallback: RoomOpenHelper = RoomOpenHelper(config, _openHelperDelegate,
        "d6e44772e1958db0f48ec69e2ae1add1", "09a9ce8c0493f7fef682aab6b7a83514")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openHelperCallback,
            false, false)
    // The factory from the Room configuration builds the actual SQLite helper around
    // RoomOpenHelper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // There are no shadow tables or views, so only recent_search is watched for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_search")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Rows are deleted inside a transaction; if the delete throws, endTransaction in finally
      // rolls it back.
      `_db`.execSQL("DELETE FROM `recent_search`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint is forced and its cursor is closed at
      // once.
      `_db`.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot run VACUUM inside a transaction, so compaction happens only when no outer
      // transaction is still open.
      if (!`_db`.inTransaction()) {
        `_db`.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> =
        HashMap<Class<out Any>, List<Class<out Any>>>()
    // The DAO class needs no type converters.
    _typeConvertersMap.put(RecentSearchStore::class.java, emptyList<Class<out Any>>())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto migrations exist at this version.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun recentSearchesDao(): RecentSearchStore = _recentSearchesDao.value
}
