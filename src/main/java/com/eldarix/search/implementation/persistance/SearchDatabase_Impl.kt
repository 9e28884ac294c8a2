/*
 * Room database implementation holding one table, recent_search, with a unique index on its search
 * text. createOpenHelper wraps a schema delegate in a RoomOpenHelper. Room then calls the delegate
 * to create, drop, validate and open the database, passing each event on to any registered
 * callbacks. The recent-search store is built lazily against this instance, and the invalidation
 * tracker watches only recent_search. clearAllTables deletes every row inside a transaction and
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
import recentsearches.RecentSearchesDao
import recentsearches.RecentSearchesDao_Impl

class SearchDatabase_Impl : SearchDatabase() {
  /**
   * The store is built on the first getRecentSearchesDao call and then reused; Kotlin's default
   * lazy is synchronized, so concurrent first calls still share one instance.
   */
  private val _recentSearchesDao: Lazy<RecentSearchesDao> = lazy {
    RecentSearchesDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is built with schema version 1, so moving to another version needs a migration
    // or a destructive fallback.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Runs only on a fresh file. Because of the unique index, a second row with the same search
      // text conflicts; what happens then depends on the store's insert strategy.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search` TEXT NOT NULL, `impression` TEXT, `impressionMetadata` TEXT, `interaction` TEXT, `interactionMetadata` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_search` ON `recent_search` (`search`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash stored here must equal the first hash passed to RoomOpenHelper below; Room
        // compares them on each later open and refuses a mismatched file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe8aca20262c2b0be47be4b13f93346e')")
      }

      // Used for destructive migration: it drops the data table, then calls onDestructiveMigration
      // on each registered callback, and skips that loop when no callback list was set.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `recent_search`")
        if (SearchDatabase_Impl.getCallbacks(this@SearchDatabase_Impl) != null) {
          for (_cb: RoomDatabase.Callback in
              SearchDatabase_Impl.getCallbacks(this@SearchDatabase_Impl)!!) {
            _cb.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, passing the event to each registered callback,
      // if any.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (SearchDatabase_Impl.getCallbacks(this@SearchDatabase_Impl) != null) {
          for (_cb: RoomDatabase.Callback in
              SearchDatabase_Impl.getCallbacks(this@SearchDatabase_Impl)!!) {
            _cb.onCreate(db)
          }
        }
      }

      // The order matters: the handle is stored first, then the invalidation tracker is set up on
      // it, and only then are user callbacks called, so they see a ready database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        SearchDatabase_Impl.setDatabase(this@SearchDatabase_Impl, db)
        SearchDatabase_Impl.initInvalidationTracker(this@SearchDatabase_Impl, db)
        if (SearchDatabase_Impl.getCallbacks(this@SearchDatabase_Impl) != null) {
          for (_cb: RoomDatabase.Callback in
              SearchDatabase_Impl.getCallbacks(this@SearchDatabase_Impl)!!) {
            _cb.onOpen(db)
          }
        }
      }

      // Removes any FTS sync triggers before migrations run so that they can't fire against tables
      // being changed.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of recent_search and compares it with what TableInfo.read finds
      // in the file. Any difference in column type, nullability, key position or index makes the
      // open fail with both descriptions in the message.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsRecentSearch: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        // The arguments are name, type, notNull, primary-key position and default, so id is NOT
        // NULL at key position 1, while every other column has position 0 and is not part of the
        // key.
        _columnsRecentSearch.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRecentSearch.put("search", TableInfo.Column("search", "TEXT", true, 0, null, 1))
        _columnsRecentSearch.put("impression", TableInfo.Column("impression", "TEXT", false, 0,
            null, 1))
        _columnsRecentSearch.put("impressionMetadata", TableInfo.Column("impressionMetadata", "TEXT",
            false, 0, null, 1))
        _columnsRecentSearch.put("interaction", TableInfo.Column("interaction", "TEXT", false, 0,
            null, 1))
        _columnsRecentSearch.put("interactionMetadata", TableInfo.Column("interactionMetadata",
            "TEXT", false, 0, null, 1))
        val _foreignKeysRecentSearch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentSearch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // This must match the unique ascending index created in createAllTables, or validation
        // fails.
        _indicesRecentSearch.add(TableInfo.Index("index_recent_search_search", true,
            listOf("search"), listOf("ASC")))
        val _infoRecentSearch: TableInfo = TableInfo("recent_search", _columnsRecentSearch,
            _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch: TableInfo = TableInfo.read(db, "recent_search")
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return RoomOpenHelper.ValidationResult(false, "recent_search(com.eldarix.search.initialSuggestion.RecentSearchDbModel).\n"
              + " Expected:\n" + _infoRecentSearch + "\n"
              + " Found:\n" + _existingRecentSearch)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "fe8aca20262c2b0be47be4b13f93346e", "862959f6ac8537012da66691f2bbf293")
    // The file name and context come from the Room configuration, and the open callback carries
    // the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views are used, so only changes to recent_search are reported to
   * observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "recent_search")
  }

  /**
   * Must not run on the main thread, because assertNotMainThread throws there.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Deleting the rows inside the transaction means observers see the table empty in one step.
      _db.execSQL("DELETE FROM `recent_search`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The cursor is closed right away because only the checkpoint's side effect, flushing the
      // write-ahead log into the main file, is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer one that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the store class to the type converters it needs, so Room can check that they were
   * supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(RecentSearchesDao::class.java, RecentSearchesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto migrations are declared, so the list is empty.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRecentSearchesDao(): RecentSearchesDao = _recentSearchesDao.value

  /**
   * These helpers let the anonymous delegate reach the base class's database handle, callback list
   * and tracker setup.
   */
  public companion object {
    private fun setDatabase(instance: SearchDatabase_Impl, supportSQLiteDatabase: SupportSQLiteDatabase) {
      instance.mDatabase = supportSQLiteDatabase
    }

    private fun getCallbacks(instance: SearchDatabase_Impl): List<RoomDatabase.Callback>? =
        instance.mCallbacks

    private fun initInvalidationTracker(instance: SearchDatabase_Impl,
        supportSQLiteDatabase: SupportSQLiteDatabase) {
      instance.internalInitInvalidationTracker(supportSQLiteDatabase)
    }
  }
}
