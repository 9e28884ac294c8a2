/*
 * Supplies the concrete AuthorizationDatabase that Room opens. createOpenHelper wraps a schema
 * delegate in a RoomOpenHelper. On first open the delegate creates the single
 * DatabaseAuthorizationToken table and stamps room_master_table. On every open it validates the
 * on-disk table, then onOpen records the database and starts invalidation tracking. Lifecycle
 * hooks forward to builder-registered callbacks, and tokenDao hands every caller one lazily built
 * AuthorizationDao_Impl.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.AuthorizationDao
import app.data.dao.AuthorizationDao_Impl
import java.util.Collections
import java.util.HashMap

@Suppress("ktlint:standard:class-naming")
internal class AuthorizationDatabase_Impl : AuthorizationDatabase() {
    /**
     * Volatile so the lock-free read in tokenDao sees an instance fully published by another
     * thread's synchronized block.
     */
    @Volatile
    private var tokenDao_Impl: AuthorizationDao_Impl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1; RoomOpenHelper compares the hash strings after the delegate with the
        // one stored in room_master_table.
        val _openHelper: RoomOpenHelper = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                 override fun createAllTables(db: SupportSQLiteDatabase) {
                    // The primary key is isAuthenticated, so the table holds at most one row per
                    // flag value; a second row with the same flag collides with the first.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT " +
                        "NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY" +
                        " KEY,identity_hash TEXT)")
                    // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row
                    // however often this runs.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES" +
                        "(42, '011ff6707b1816ff75f2855ad308d145')")
                }

                 // Used when RoomOpenHelper rebuilds the schema destructively: the table is
                 // dropped, then callbacks are told.
                 override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`")
                    // mCallbacks is null when the builder registered none, so each hook checks
                    // before looping.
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

                 // mDatabase is assigned first so callbacks and later queries see the open
                 // database.
                 override fun onOpen(db: SupportSQLiteDatabase) {
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }

                 // Clears Room's FTS sync triggers before migrating; this schema has no FTS
                 // tables.
                 override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                 override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                 // Builds the expected TableInfo, reads the real one from disk and compares them;
                 // any difference in a column's type, nullability, key position or default fails
                 // the open.
                 override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsDatabaseAuthorizationToken: kotlin.collections.HashMap<kotlin.String,
                        TableInfo.Column> = kotlin.collections.HashMap<kotlin.String,
                        TableInfo.Column>(4)
                    // Column arguments: name, SQL type, NOT NULL, primary-key position (0 means
                    // not in the key), and the default as written in SQL.
                    _columnsDatabaseAuthorizationToken.put(
                        "jwt", TableInfo.Column("jwt", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsDatabaseAuthorizationToken.put(
                        "refreshToken", TableInfo.Column("refreshToken", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    // The default keeps its quotes, '0', because the comparison uses the literal
                    // text from the CREATE statement.
                    _columnsDatabaseAuthorizationToken.put(
                        "lastEventId", TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'",
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsDatabaseAuthorizationToken.put(
                        "isAuthenticated", TableInfo.Column("isAuthenticated", "INTEGER", true, 1,
                            "false", TableInfo.CREATED_FROM_ENTITY))
                    // No foreign keys or indices are expected, so any found on disk fails the
                    // comparison.
                    val _foreignKeysDatabaseAuthorizationToken: kotlin.collections.HashSet<TableInfo.ForeignKey> =
                        kotlin.collections.HashSet<TableInfo.ForeignKey>(0)
                    val _indicesDatabaseAuthorizationToken: kotlin.collections.HashSet<TableInfo.Index> =
                        kotlin.collections.HashSet<TableInfo.Index>(0)
                    val _infoDatabaseAuthorizationToken: TableInfo = TableInfo("DatabaseAuthorizationToken",
                        _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken,
                        _indicesDatabaseAuthorizationToken)
                    val _existingDatabaseAuthorizationToken: TableInfo =
                        TableInfo.read(db, "DatabaseAuthorizationToken")
                    // A false result makes RoomOpenHelper refuse to open the database rather than
                    // run against an unexpected table.
                    if (!_infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
                        return RoomOpenHelper.ValidationResult(false,
                                "DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n" +
                                " Expected:\n" +
                                _infoDatabaseAuthorizationToken + "\n Found:\n" + _existingDatabaseAuthorizationToken)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "011ff6707b1816ff75f2855ad308d145",
            "ebf4a29c7fa16934910b96b8c4b27ad2"
        )
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // during corruption recovery.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openHelper, false, false)
        // This factory is the one the builder set through openHelperFactory, so the helper opens
        // through SQLCipher's SupportOpenHelperFactory.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * There are no shadow tables or views, so only writes to DatabaseAuthorizationToken notify
     * observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: kotlin.collections.HashMap<kotlin.String, kotlin.String> =
            kotlin.collections.HashMap<kotlin.String, kotlin.String>(0)
        val _viewTables: kotlin.collections.HashMap<kotlin.String, kotlin.collections.Set<kotlin.String>> =
            kotlin.collections.HashMap<kotlin.String, kotlin.collections.Set<kotlin.String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables,
            "DatabaseAuthorizationToken")
    }

    override fun clearAllTables() {
        // Passes on any thread because the builder enables allowMainThreadQueries.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            // Running the delete in a transaction means a failure leaves the table unchanged.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `DatabaseAuthorizationToken`")
            super.setTransactionSuccessful()
        } finally {
            endTransaction()
            // The checkpoint and VACUUM run only after endTransaction, because VACUUM cannot run
            // inside an open transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // Skipped while an outer transaction is still open, for example when clearAllTables is
            // called inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters():
        kotlin.collections.Map<Class<*>, kotlin.collections.List<Class<*>>> {
        val _typeConvertersMap: kotlin.collections.HashMap<Class<*>,
            kotlin.collections.List<Class<*>>> = HashMap<Class<*>,
            kotlin.collections.List<Class<*>>>()
        _typeConvertersMap.put(AuthorizationDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs():
        kotlin.collections.Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: kotlin.collections.HashSet<Class<out
            androidx.room.migration.AutoMigrationSpec>> =
            kotlin.collections.HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs:
        kotlin.collections.Map<Class<out androidx.room.migration.AutoMigrationSpec>,
        androidx.room.migration.AutoMigrationSpec>): kotlin.collections.List<androidx.room.migration.Migration> {
        val _autoMigrations: kotlin.collections.MutableList<androidx.room.migration.Migration> =
            mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * Double-checked locking: the fast path returns the cached DAO, and the null check repeats
     * under the lock so racing threads still create only one AuthorizationDao_Impl.
     */
    override fun tokenDao(): AuthorizationDao {
        tokenDao_Impl?.let { return it }
        synchronized(this) {
            if (tokenDao_Impl == null) {
                tokenDao_Impl = AuthorizationDao_Impl(this)
            }
            return tokenDao_Impl!!
        }
    }
}
