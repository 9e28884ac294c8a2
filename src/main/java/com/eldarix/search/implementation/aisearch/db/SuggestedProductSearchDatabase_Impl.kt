/*
 * Implements the Room database for the suggested_product_search table. createOpenHelper gives
 * Room's open helper a delegate that creates, drops, validates and opens the schema, wrapped in a
 * SupportSQLiteOpenHelper from the configured factory. createInvalidationTracker names the one
 * table whose writes are observed, and clearAllTables deletes its rows in a transaction before
 * compacting the file.
 */
package com.eldarix.search.implementation.aisearch.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.search.SuggestedProductSearchDaoImpl

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class SuggestedProductSearchDatabase_Impl : SuggestedProductSearchDatabase() {
  private val _suggestedProductSearchDao: Lazy<SuggestedProductSearchDao> = lazy {
    SuggestedProductSearchDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is the auto-increment primary key; prefix and search_term are required text, and
        // prefix gets a non-unique index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `suggested_product_search` (`prefix` TEXT NOT NULL, `search_term` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_suggested_product_search_prefix` ON `suggested_product_search` (`prefix`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4eaa223a4cb4daad25ddf202e6d1f7d')")
      }

      // After the drop, each registered callback hears of the destructive migration; a null
      // callback list is skipped.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `suggested_product_search`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker starts and before user callbacks
      // run, so both see the open database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Builds the expected table (three columns, no foreign keys, one ascending index on prefix),
      // reads the live one and compares; any difference fails validation with both descriptions in
      // the message.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSuggestedProductSearch: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        // In each Column, true means NOT NULL and the fourth argument is the primary-key position:
        // 0 for prefix and search_term, 1 for id.
        _columnsSuggestedProductSearch.put("prefix", TableInfo.Column("prefix", "TEXT", true, 0, null, 1))
        _columnsSuggestedProductSearch.put("search_term", TableInfo.Column("search_term", "TEXT", true, 0,
            null, 1))
        _columnsSuggestedProductSearch.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysSuggestedProductSearch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSuggestedProductSearch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSuggestedProductSearch.add(TableInfo.Index("index_suggested_product_search_prefix", false,
            listOf("prefix"), listOf("ASC")))
        val _infoSuggestedProductSearch: TableInfo = TableInfo("suggested_product_search",
            _columnsSuggestedProductSearch, _foreignKeysSuggestedProductSearch,
            _indicesSuggestedProductSearch)
        val _existingSuggestedProductSearch: TableInfo = TableInfo.read(db,
            "suggested_product_search")
        if (!_infoSuggestedProductSearch.equals(_existingSuggestedProductSearch)) {
          return RoomOpenHelper.ValidationResult(false,
              "suggested_product_search(com.eldarix.search.implementation.aisearch.db.SuggestedProductSearchModel).\n Expected:\n" +
                  _infoSuggestedProductSearch + "\n Found:\n" + _existingSuggestedProductSearch)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f4eaa223a4cb4daad25ddf202e6d1f7d", "a7218264a235809854b25d429af22ae3")
    // The database file takes config.name, and the factory in config chooses the SQLite
    // implementation behind it.
    val _sqlConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqlConfig)
    return _helper
  }

  /**
   * With no shadow tables or views, only suggested_product_search is watched for changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "suggested_product_search")
  }

  /**
   * Room's assertNotMainThread rejects main-thread calls unless main-thread queries are allowed.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // The finally block runs even if the DELETE throws, so the transaction is always ended and the
    // checkpoint still runs.
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `suggested_product_search`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint, then VACUUM (outside any transaction) reclaims the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the DAO class to an empty list, as it needs no type converters.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(SuggestedProductSearchDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Both this set and the list below are empty, so Room has no auto-migrations to run.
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
}
