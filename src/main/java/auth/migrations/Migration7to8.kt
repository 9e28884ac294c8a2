/*
 * Rebuilds the token table with added lastEventId and isAuthenticated columns, keeping at most one
 * token: the one whose parsed claims show the latest issue time. The new table is created first,
 * old rows are scanned and parsed, and the winner is inserted; the finally block then always
 * replaces the old table with the new one. Errors are only logged, not rethrown.
 */
package auth.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Migration of existing [DatabaseAuthorizationToken] to a table with `lastEventId` and `isAuthenticated` columns,
 * keyed by `isAuthenticated`. Only the most recently issued stored token is kept.
 * @property store The owning [AuthorizationStore].
 */
internal class Migration7to8(private val store: AuthorizationStore) : Migration(7, 8) {

    /** Instance of [Logger]. */
    private val logger: Logger = Logger.getLogger(Migration7to8::class.java.simpleName)

    /**
     * Executing our migration.
     *
     * @param db Instance of our [SupportSQLiteDatabase] database.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        db.endTransaction()

        var authToken: Auth? = null

        // With isAuthenticated as primary key and every copied row written as false, the new table
        // holds at most one row.
        val createTempTableCommand = "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` \n" +
                "(`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', \n" +
                "`isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))"

        db.execSQL(createTempTableCommand)
        try {
            // use closes the cursor even if parsing a row throws.
            db.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken").use { cursor ->
            val jwtIndex = cursor.getColumnIndex("jwt")
            val refreshTokenIndex = cursor.getColumnIndex("refreshToken")

            while (cursor.moveToNext()) {
                val jwtValue = if (!cursor.isNull(jwtIndex)) cursor.getString(jwtIndex) else null
                val refreshTokenValue = if (!cursor.isNull(refreshTokenIndex)) cursor.getString(refreshTokenIndex) else null

                // Rows with a null jwt or refreshToken are skipped without parsing.
                if (jwtValue != null && refreshTokenValue != null) {
                    val parsedAuthToken: Auth = Auth.parseJwt(
                        jwt = jwtValue,
                        refreshToken = refreshTokenValue,
                        isAuthenticated = false
                    )

                    // Keeps the newest token: with issuedAt 100 then 250, the second wins; on a
                    // tie the strict > keeps the one seen first.
                    if (authToken == null) {
                        authToken = parsedAuthToken
                    } else if (parsedAuthToken.claims.issuedAt > authToken.claims.issuedAt) {
                        authToken = parsedAuthToken
                    }
                }
            }
            }

            if (null != authToken) {
                val contentValues = ContentValues().apply {
                    put("jwt", authToken.rawJwt)
                    put("refreshToken", authToken.refreshToken)
                    put("lastEventId", "0")
                    put("isAuthenticated", false)
                }
                // CONFLICT_REPLACE overwrites any row already holding the key false.
                db.insert("_new_DatabaseAuthorizationToken", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
            } else {
                logger.log(Level.INFO, "No existing authorization tokens found")
            }

            logger.log(Level.INFO, "Migration end successful")
        } catch (ex: Exception) {
            store.logMigrationFailure(logger = logger, ex = ex)
        } finally {
            // Since the catch does not rethrow, this swap runs after a failure too; a failure
            // before the insert leaves no copied token in the renamed table.
            db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
            db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")

            store.logMigrationEnd(logger = logger)
            // A new transaction is begun and marked successful before returning.
            db.beginTransaction()
            db.setTransactionSuccessful()
        }
    }
}
