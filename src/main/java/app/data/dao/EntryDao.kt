package app.data.dao

import account.status.AccountStatus
import conversationinput.DatabaseNotificationToken

/**
 * Token lookups and updates on DatabaseNotificationToken (one row, id 1).
 */
abstract class EntryDao : SuspendingMapper<DatabaseNotificationToken>() {
    /** The stored token, or null. */
    abstract suspend fun findByQuery(): DatabaseNotificationToken?

    /** Returns the number of rows changed. */
    abstract suspend fun findByFilter(): Int

    /** Returns the number of rows changed. */
    abstract suspend fun findByTokenAndFilter(status: AccountStatus): Int
}
