package auth.migrations

import android.content.Context
import app.network.Cache
import androidx.room.migration.Migration
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Instance of our AuthorizationStore to store authorization information.
 *
 * @param context The android Context.
 */
internal class AuthorizationStore(context: Context) {

    /**
     * Instance of our [AuthorizationDatabase].
     */
    val database: AuthorizationDatabase = AuthorizationDatabase.DEFINITION.getOrCreate(context.applicationContext)

    /**
     * List of our required migrations.
     */
    val migrations: Array<Migration> = arrayOf(
        Migration7to8(store = this),
        Migration12to13(store = this),
        Migration13to14(store = this),
    )

    /**
     * Logs a migration failure with the message of the exception.
     */
    fun logMigrationFailure(logger: Logger, ex: Exception) {
        // Only the exception message is logged, at INFO level; the stack trace is not passed to
        // the logger.
        logger.log(Level.INFO, "Migration failure: ${ex.message}")
    }

    /**
     * Logs the end of a migration transaction.
     */
    fun logMigrationEnd(logger: Logger) {
        logger.log(Level.INFO, "Migration transaction end")
    }

    internal companion object {
        /**
         * Singleton holder creating [AuthorizationStore] instances from a [Context].
         */
        class DatabaseSingletonHolder(
            creator: (Context) -> AuthorizationStore,
            onRelease: ((AuthorizationStore) -> Unit)?,
        ) : Cache<AuthorizationStore, Context>(creator, onRelease)

        /**
         * Each store is built from the given Context through the constructor, with no release
         * listener.
         */
        val instance = DatabaseSingletonHolder({ AuthorizationStore(it) }, null)
    }
}
