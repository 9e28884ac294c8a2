/*
 * Implements AlveVioDatabase over Room. It creates the single key_moment table, keyed by its text
 * state column and holding two integer columns. On open it checks that the table on disk still has
 * that shape, and it hands out one lazily built DAO. createOpenHelper wires a version 1
 * RoomOpenHelper delegate into the configured SQLite open helper factory. The invalidation tracker
 * follows key_moment, and clearAllTables empties it inside one transaction; no type converters or
 * auto migrations are declared.
 */
package app.mivevan

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** What Room's processor would generate for [AlveVioDatabase]: the key_moment schema and its DAO. */
internal class AlveVioDatabase_Impl : AlveVioDatabase() {
  /**
   * Built on the first alveVioDao call and reused after that, so every caller gets the same DAO
   * bound to this database.
   */
  private val _alveVioDao: Lazy<AlveVioDao> = lazy { AlveVioDaoImpl(this) }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `key_moment` (`state` TEXT NOT NULL, `time_to_live` INTEGER NOT NULL, `last_seen` INTEGER NOT NULL, PRIMARY KEY(`state`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash under row id 42 so that a later open can compare it with the
        // schema this class expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `key_moment`")
        // Lets registered callbacks react once the table has been dropped during a destructive
        // migration.
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Keeps the opened handle and starts invalidation tracking before the callbacks run, so
        // callbacks see a ready database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares the key_moment table read from disk with three non-null columns, state being
      // primary key position 1; any difference fails validation and puts both shapes in the
      // message.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>(3)
        columns["state"] = TableInfo.Column("state", "TEXT", true, 1, null, 1)
        columns["time_to_live"] = TableInfo.Column("time_to_live", "INTEGER", true, 0, null, 1)
        columns["last_seen"] = TableInfo.Column("last_seen", "INTEGER", true, 0, null, 1)
        val expected = TableInfo("key_moment", columns, HashSet(0), HashSet(0))
        val existing = TableInfo.read(db, "key_moment")
        if (expected != existing) {
          return RoomOpenHelper.ValidationResult(false,
              "key_moment(app.mivevan.AlveVioDbModel).\n Expected:\n$expected\n Found:\n$existing")
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, IDENTITY_HASH, "d0a3d3e0f3b4c1a2b5e6f7a8b9c0d1e2")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun createInvalidationTracker(): InvalidationTracker =
    InvalidationTracker(this, HashMap(0), HashMap(0), "key_moment")

  override fun clearAllTables() {
    // Room rejects clearing on the main thread; the delete runs in a transaction so it applies
    // entirely or not at all.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `key_moment`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
    hashMapOf(AlveVioDao::class.java to emptyList())

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
    mutableListOf()

  override fun alveVioDao(): AlveVioDao = _alveVioDao.value

  private companion object {
    const val IDENTITY_HASH = "5b1f0c3e9a7d4e2f8c6b0a1d3e5f7a9c"
  }
}
