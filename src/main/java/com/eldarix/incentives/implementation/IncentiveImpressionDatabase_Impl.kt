/*
 * Implements the impression database on top of SupportSQLite. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the single incentive_impression
 * table, then builds the platform helper from the supplied configuration. The DAO is built lazily
 * and is bound to this database instance. clearAllTables empties the table in a transaction and
 * then compacts the file. No type converters, auto-migration specs or auto-migrations are
 * registered.
 */
package com.eldarix.incentives.implementation

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.gardaro.ImpressionTracker
import app.gardaro.RoomIncentiveImpressionDao

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
internal class IncentiveImpressionDatabase_Impl : IncentiveImpressionDatabase() {
  /**
   * Lazy, so a single DAO is created on first use and shared by later calls.
   */
  private val _incentiveImpressionDao: Lazy<ImpressionTracker> = lazy {
    RoomIncentiveImpressionDao(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 1 matches the @Database version, and the first hash passed after the
    // delegate is the same string that createAllTables writes into room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names follow the Kotlin property names, not the @Json names. mustShow is stored
        // as INTEGER 0 or 1, and campaignId is the primary key, so each campaign has at most one
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `incentive_impression` (`campaignId` TEXT NOT NULL, `mustShow` INTEGER NOT NULL, PRIMARY KEY(`campaignId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, even if the tables are
        // created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce2daef56d4cb81dcd5ec2925712e3dc')")
      }

      // Runs on destructive migration: the table is dropped and every registered callback is told,
      // so the recreated table starts empty.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `incentive_impression`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the connection and starts invalidation tracking before user onOpen callbacks run,
        // so those callbacks see a ready database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Clears full-text-search sync triggers before any migration runs.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table description and compares it with what TableInfo reads from the
      // file. Any difference in columns, types, nullability or key position fails the open with an
      // Expected/Found message.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsIncentiveImpression: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        // campaignId has primary-key position 1, and mustShow has 0, meaning it is not part of the
        // key. Both columns are NOT NULL.
        _columnsIncentiveImpression.put("campaignId", TableInfo.Column("campaignId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncentiveImpression.put("mustShow", TableInfo.Column("mustShow", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncentiveImpression: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesIncentiveImpression: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIncentiveImpression: TableInfo = TableInfo("incentive_impression",
            _columnsIncentiveImpression, _foreignKeysIncentiveImpression, _indicesIncentiveImpression)
        val _existingIncentiveImpression: TableInfo = TableInfo.Companion.read(db,
            "incentive_impression")
        if (!_infoIncentiveImpression.equals(_existingIncentiveImpression)) {
          return RoomOpenHelper.ValidationResult(false,
              ("incentive_impression(com.eldarix.incentives.implementation.IncentiveImpression).\n"
              + " Expected:\n" + _infoIncentiveImpression + "\n" + " Found:\n" +
              _existingIncentiveImpression))
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ce2daef56d4cb81dcd5ec2925712e3dc", "072908c65be9f55f55f9a0f90b71f924")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No views or shadow tables are mapped, and only incentive_impression is observed for changes.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "incentive_impression")

  public override fun clearAllTables() {
    // Must run off the main thread. The delete is committed in a transaction, then the finally
    // block forces a full WAL checkpoint and runs VACUUM only when no outer transaction is open,
    // because SQLite refuses VACUUM inside one.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `incentive_impression`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(ImpressionTracker::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built DAO on every call.
   */
  public override fun getIncentiveImpressionDao(): ImpressionTracker = _incentiveImpressionDao.value
}
