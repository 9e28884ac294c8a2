/*
 * Implements PersistentDatabase with two Room tables: google_pay_tokens keyed by vcnAri and
 * axp_v2_impression keyed by createdAt. Room calls into the delegate built in createOpenHelper:
 * createAllTables for a new file, onValidateSchema to check each table in turn, and onOpen to
 * attach the handle and start invalidation tracking. The two DAOs are created lazily on first
 * request through the getters at the bottom, each bound to this instance. clearAllTables wipes
 * both tables in a single transaction and then compacts the file.
 */
package com.eldarix.network.database.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao
import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao_Impl
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import app.wallet.database.GooglePayTokensDao
import app.wallet.database.GooglePayTokensDaoImpl

public class PersistentDatabase_Impl : PersistentDatabase() {
  /**
   * Kotlin's default lazy mode is synchronized, so every caller of getImpressionDao gets the same
   * instance, created on first use.
   */
  private val _aXPV2ImpressionDao: Lazy<AXPV2ImpressionDao> = lazy {
    AXPV2ImpressionDao_Impl(this)
  }

  private val _googlePayTokensDao: Lazy<GooglePayTokensDao> = lazy {
    GooglePayTokensDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 8; the first hash below matches the value createAllTables stores in
    // room_master_table, which Room checks when the file is opened.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(8) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // vcnAri is the primary key, so each vcnAri value has at most one wallet token row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `google_pay_tokens` (`vcnAri` TEXT NOT NULL, `walletToken` TEXT NOT NULL, PRIMARY KEY(`vcnAri`))")
        // createdAt is the only primary-key column; assignmentReason and reasonMessage are the
        // only nullable columns, matching the false flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `axp_v2_impression` (`variant` TEXT NOT NULL, `assignmentReason` TEXT, `assignmentType` TEXT NOT NULL, `experimentOrFeatureFlagName` TEXT NOT NULL, `reasonMessage` TEXT, `data` TEXT NOT NULL, `context` TEXT NOT NULL, `platform` TEXT NOT NULL, `adapter` TEXT NOT NULL, `impressionAt` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`createdAt`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a179813dcd57c846bb3c8709b90fbb1f')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Both entity tables are dropped before destructive-migration listeners run; a null
        // mCallbacks means none are registered.
        db.execSQL("DROP TABLE IF EXISTS `google_pay_tokens`")
        db.execSQL("DROP TABLE IF EXISTS `axp_v2_impression`")
        val _callbacks: List<RoomDatabase.Callback>? = this@PersistentDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@PersistentDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored and the tracker initialized before the registered onOpen callbacks
        // run, so they see a ready database.
        this@PersistentDatabase_Impl.mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@PersistentDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Clears FTS sync triggers before a migration; onPostMigrate adds no step afterwards.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsGooglePayTokens: HashMap<String, TableInfo.Column> = HashMap(2)
        // vcnAri is TEXT, NOT NULL, primary-key position 1; walletToken is NOT NULL but has
        // position 0, so it is outside the key.
        _columnsGooglePayTokens.put("vcnAri", TableInfo.Column("vcnAri", "TEXT", true, 1, null, 1))
        _columnsGooglePayTokens.put("walletToken", TableInfo.Column("walletToken", "TEXT", true, 0, null, 1))
        val _foreignKeysGooglePayTokens: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesGooglePayTokens: HashSet<TableInfo.Index> = HashSet(0)
        val _infoGooglePayTokens: TableInfo = TableInfo("google_pay_tokens",
            _columnsGooglePayTokens, _foreignKeysGooglePayTokens, _indicesGooglePayTokens)
        val _existingGooglePayTokens: TableInfo = TableInfo.read(db, "google_pay_tokens")
        // The tables are checked in order and the first mismatch returns at once, so a bad
        // google_pay_tokens table hides any problem in axp_v2_impression.
        if (!_infoGooglePayTokens.equals(_existingGooglePayTokens)) {
          return RoomOpenHelper.ValidationResult(false, "google_pay_tokens(com.eldarix.network.database.VcnWalletToken).\n Expected:\n" + _infoGooglePayTokens + "\n Found:\n" + _existingGooglePayTokens)
        }
        val _columnsAxpV2Impression: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsAxpV2Impression.put("variant", TableInfo.Column("variant", "TEXT", true, 0, null, 1))
        _columnsAxpV2Impression.put("assignmentReason", TableInfo.Column("assignmentReason", "TEXT", false, 0, null, 1))
        _columnsAxpV2Impression.put("assignmentType", TableInfo.Column("assignmentType", "TEXT", true, 0, null, 1))
        _columnsAxpV2Impression.put("experimentOrFeatureFlagName",
            TableInfo.Column("experimentOrFeatureFlagName", "TEXT", true, 0, null, 1))
        _columnsAxpV2Impression.put("reasonMessage", TableInfo.Column("reasonMessage", "TEXT", false, 0, null, 1))
        _columnsAxpV2Impression.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
        _columnsAxpV2Impression.put("context", TableInfo.Column("context", "TEXT", true, 0, null, 1))
        _columnsAxpV2Impression.put("platform", TableInfo.Column("platform", "TEXT", true, 0, null, 1))
        _columnsAxpV2Impression.put("adapter", TableInfo.Column("adapter", "TEXT", true, 0, null, 1))
        _columnsAxpV2Impression.put("impressionAt", TableInfo.Column("impressionAt", "TEXT", true, 0, null, 1))
        // createdAt is the only column with key position 1, which must agree with PRIMARY
        // KEY(`createdAt`) in createAllTables.
        _columnsAxpV2Impression.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 1, null, 1))
        val _foreignKeysAxpV2Impression: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAxpV2Impression: HashSet<TableInfo.Index> = HashSet(0)
        val _infoAxpV2Impression: TableInfo = TableInfo("axp_v2_impression",
            _columnsAxpV2Impression, _foreignKeysAxpV2Impression, _indicesAxpV2Impression)
        val _existingAxpV2Impression: TableInfo = TableInfo.read(db, "axp_v2_impression")
        // For example, a file where reasonMessage was declared NOT NULL reads back with a
        // different flag, so equality fails and the message shows both the Expected and Found
        // shapes.
        if (!_infoAxpV2Impression.equals(_existingAxpV2Impression)) {
          return RoomOpenHelper.ValidationResult(false, "axp_v2_impression(com.eldarix.experimentation.models.v2.AXPV2Impression).\n Expected:\n" + _infoAxpV2Impression + "\n Found:\n" + _existingAxpV2Impression)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a179813dcd57c846bb3c8709b90fbb1f", "6f31263be6950538320a07f5743ef44e")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Observers registered on either table name are notified after writes; there are no shadow
    // tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "google_pay_tokens",
        "axp_v2_impression")
  }

  public override fun clearAllTables() {
    // Rejects main-thread calls before the writable database is opened.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `google_pay_tokens`")
      // Both deletes share one transaction, so if the second fails, endTransaction runs without
      // setTransactionSuccessful and the first delete is rolled back too.
      _db.execSQL("DELETE FROM `axp_v2_impression`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint, then VACUUM (outside any transaction) rebuilds the file and reclaims the
      // pages freed by the deletes.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // Skipped when an enclosing transaction is still active after endTransaction, since SQLite
      // does not allow VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(AXPV2ImpressionDao::class.java, AXPV2ImpressionDao_Impl.getRequiredConverters())
    // GooglePayTokensDao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(GooglePayTokensDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      {
    // No auto-migrations are defined, and the specs argument is not read.
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Each getter reads its Lazy, so the DAO is built only when first requested.
   */
  public override fun getImpressionDao(): AXPV2ImpressionDao = _aXPV2ImpressionDao.value

  public override fun getGooglePayTokensDao(): GooglePayTokensDao = _googlePayTokensDao.value
}
