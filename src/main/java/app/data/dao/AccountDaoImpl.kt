/*
 * Each write goes through Room's coroutine bridge as a write query and wraps its adapter call in a
 * transaction. insert returns the new row id, and insertList returns the ids in the order of the
 * given items.
 */
package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import conversationinput.DatabaseConversation
import java.util.concurrent.Callable

/**
 * Room DAO behind CoreDatabase.accountDao(): writes DatabaseConversation rows through the
 * conversation insert (OR IGNORE) and update adapters, each write in its own transaction.
 */
class AccountDaoImpl(private val database: RoomDatabase) : ConversationDaoBase() {
    private val insertAdapter = ConversationInsertAdapter(database)
    private val updateAdapter = ConversationUpdateAdapter(database)

    override suspend fun insert(item: DatabaseConversation): Long =
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { insertAdapter.insertAndReturnId(item) })
        })

    override suspend fun insertList(items: List<DatabaseConversation>): List<Long> =
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { insertAdapter.insertAndReturnIdsList(items) })
        })

    /**
     * update discards the adapter's count of changed rows, so a caller cannot tell whether any row
     * matched.
     */
    override suspend fun update(item: DatabaseConversation) {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { updateAdapter.handle(item) })
        })
    }
}
