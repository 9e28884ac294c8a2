package sqlbatch

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs a migration's SQL statements on the database one after another, in the given order.
 */
object MigrationSqlExecutor {
    @JvmStatic
    fun execAll(db: SupportSQLiteDatabase, vararg statements: String) {
        for (sql in statements) {
            db.execSQL(sql)
        }
    }
}
