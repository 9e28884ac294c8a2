/*
 * Implements AppDatabase on top of Room for a single `experiment` table keyed by experimentName.
 * createOpenHelper wires a RoomOpenHelper delegate that Room drives when the file is opened:
 * createAllTables on a fresh file, onValidateSchema to compare the on-disk table with the expected
 * shape, and onOpen to attach the handle and start the invalidation tracker before user callbacks
 * run. clearAllTables empties the table in one transaction and then compacts the file.
 */
package com.eldarix.network.database.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import com.eldarix.network.response.ExperimentsDataDao
import com.eldarix.network.response.ExperimentsDataDao_Impl
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo

public class AppDatabase_Impl : AppDatabase() {
  private val _experimentsDataDao: Lazy<ExperimentsDataDao> = lazy {
    ExperimentsDataDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate gets schema version 15, and the first hash passed below is the same value
    // createAllTables writes into room_master_table, so Room can compare a file's stored identity
    // with this build's.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(15) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Constraints here must match onValidateSchema exactly: only exposed and experimentName
        // are NOT NULL, and experimentName alone is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `experiment` (`cohortId` INTEGER, `eligible` INTEGER, `exposed` INTEGER NOT NULL, `experimentName` TEXT NOT NULL, `assignmentType` TEXT, `policyRecordAri` TEXT, `projectName` TEXT, `unitType` TEXT, `unitValue` TEXT, PRIMARY KEY(`experimentName`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a5ec71f2b3585ea8f212f96dc213cc5')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `experiment`")
        // mCallbacks is null when no RoomDatabase.Callback was registered, so each loop is
        // guarded; listeners hear of the destructive migration only after the table is gone.
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned before the invalidation tracker is initialized and before user
        // onOpen callbacks, so both see the open handle.
        this@AppDatabase_Impl.mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsExperiment: HashMap<String, TableInfo.Column> = HashMap(9)
        // After the type come the NOT NULL flag and the primary-key position: cohortId is nullable
        // with position 0 (outside the key), while experimentName below is NOT NULL with position
        // 1.
        _columnsExperiment.put("cohortId", TableInfo.Column("cohortId", "INTEGER", false, 0, null, 1))
        _columnsExperiment.put("eligible", TableInfo.Column("eligible", "INTEGER", false, 0, null, 1))
        _columnsExperiment.put("exposed", TableInfo.Column("exposed", "INTEGER", true, 0, null, 1))
        _columnsExperiment.put("experimentName", TableInfo.Column("experimentName", "TEXT", true, 1, null, 1))
        _columnsExperiment.put("assignmentType", TableInfo.Column("assignmentType", "TEXT", false, 0, null, 1))
        _columnsExperiment.put("policyRecordAri", TableInfo.Column("policyRecordAri", "TEXT", false, 0, null, 1))
        _columnsExperiment.put("projectName", TableInfo.Column("projectName", "TEXT", false, 0, null, 1))
        _columnsExperiment.put("unitType", TableInfo.Column("unitType", "TEXT", false, 0, null, 1))
        _columnsExperiment.put("unitValue", TableInfo.Column("unitValue", "TEXT", false, 0, null, 1))
        val _foreignKeysExperiment: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesExperiment: HashSet<TableInfo.Index> = HashSet(0)
        val _infoExperiment: TableInfo = TableInfo("experiment", _columnsExperiment,
            _foreignKeysExperiment, _indicesExperiment)
        val _existingExperiment: TableInfo = TableInfo.read(db, "experiment")
        // TableInfo equality covers columns, foreign keys and indices; for example, a file whose
        // experiment table lacks unitValue reads back 8 columns instead of 9, fails here, and the
        // message carries both descriptions.
        if (!_infoExperiment.equals(_existingExperiment)) {
          return RoomOpenHelper.ValidationResult(false, "experiment(com.eldarix.network.response.ExperimentsData).\n Expected:\n" + _infoExperiment + "\n Found:\n" + _existingExperiment)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "2a5ec71f2b3585ea8f212f96dc213cc5", "5fcc1cd2d58de232e0212008ab65fb1f")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // No shadow tables or views are mapped, so only writes to experiment notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "experiment")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, before any transaction is opened.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back; the checkpoint still runs afterwards.
      _db.execSQL("DELETE FROM `experiment`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint, then VACUUM (outside any transaction) rebuilds the file and reclaims the
      // pages freed by the delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // When the caller already holds an outer transaction, inTransaction stays true after the
      // endTransaction above and VACUUM is skipped, since SQLite refuses VACUUM inside a
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(ExperimentsDataDao::class.java, ExperimentsDataDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No auto-migrations are generated, so the specs map is ignored.
    return ArrayList()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }
}
