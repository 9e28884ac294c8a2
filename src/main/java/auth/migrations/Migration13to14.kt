/*
 * Moves every row of the old token table into the token DAO, checks each one by reading it back,
 * and drops the old table only after all pass. Rows are first read into a list and the cursor
 * closed, then each token is saved and fetched through blocking DAO calls. Any failed check or
 * error is logged through the owning store and rethrown, leaving the old table in place.
 */
package auth.migrations

import kotlinx.coroutines.runBlocking
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import conversationinput.DatabaseAuthorizationToken
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Migration of the tokens stored in [DatabaseAuthorizationToken] into the token DAO.
 * Each token is verified after saving and the old table is dropped afterwards.
 * @property store The owning [AuthorizationStore].
 */
internal class Migration13to14(private val store: AuthorizationStore): Migration(13, 14) {

    /**
     * Instance of [Logger].
     */
    private val logger: Logger = Logger.getLogger(Migration13to14::class.java.simpleName)

    /**
     * Executing our migration.
     *
     * @param db Instance of our [SupportSQLiteDatabase] database.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Ends the transaction open on entry so the work below runs outside it; another is begun
        // before a normal return.
        db.endTransaction()

        logger.log(Level.INFO, "Migration transaction begin")

        try {
            val tokensCursor = db.query(
                "SELECT jwt, refreshToken, isAuthenticated, lastEventId FROM DatabaseAuthorizationToken"
            )
            // Column indexes are looked up once by name and reused for every row.
            val jwtIndex = tokensCursor.getColumnIndex("jwt")
            val refreshIndex = tokensCursor.getColumnIndex("refreshToken")
            val isAuthenticatedIndex = tokensCursor.getColumnIndex("isAuthenticated")
            val lastEventIdIndex = tokensCursor.getColumnIndex("lastEventId")

            val authTokens = mutableListOf<DatabaseAuthorizationToken>()

            try {
                while (tokensCursor.moveToNext()) {
                    val jwt: String = tokensCursor.getString(jwtIndex)
                    val refreshToken: String = tokensCursor.getString(refreshIndex)
                    // Only a stored 1 reads as true; 0 or any other number gives false.
                    val isAuthenticated = tokensCursor.getInt(isAuthenticatedIndex) == 1
                    val lastEventId: String = tokensCursor.getString(lastEventIdIndex)

                    authTokens.add(
                        DatabaseAuthorizationToken(
                            jwt = jwt,
                            refreshToken = refreshToken,
                            lastEventId = lastEventId,
                            isAuthenticated = isAuthenticated
                        )
                    )
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                tokensCursor.close()
            }

            logger.log(Level.INFO, "Migrate existing auth tokens: ${authTokens.size}")

            for (authToken in authTokens) {
                logger.log(Level.INFO, "Migrate auth entry start")
                // runBlocking makes the save finish before the read-back below starts.
                runBlocking {
                    store.database.tokenDao().save(token = authToken)
                }
                runBlocking {
                    // Looked up by its isAuthenticated flag; a null result or a differing field
                    // throws IllegalStateException naming that field, ending the loop.
                    val item = store.database.tokenDao().getCurrentAuthToken(isAuthenticated = authToken.isAuthenticated)
                    checkNotNull(item)

                    check(item.isAuthenticated == authToken.isAuthenticated) { "isAuthenticated" }
                    check(item.jwt == authToken.jwt) { "jwt" }
                    check(item.refreshToken == authToken.refreshToken) { "refreshToken" }
                }
                logger.log(Level.INFO, "Migrate auth entry end")
            }

            logger.log(Level.INFO, "Migration end successful")

            // Reached only when every token passed its check.
            db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
            db.beginTransaction()
        } catch (ex: Exception) {
            store.logMigrationFailure(logger = logger, ex = ex)
            throw ex
        } finally {
            store.logMigrationEnd(logger = logger)
            db.setTransactionSuccessful()
        }
    }
}
