/*
 * Applies one entry status change through ConversationEntryDao_Impl's shared
 * statusUpdateStatement, with a Sentry child span when a parent span exists. call acquires the
 * statement, binds it, runs it in its own transaction, and always releases it.
 */
package app.data.dao

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable

// Runs the shared status update statement for the given status and id and returns the updated row count.
class EntryStatusCountCallable(
    @JvmField val dao: ConversationEntryDao_Impl,
    @JvmField val status: ConversationEntryStatus,
    @JvmField val conversationId: String
) : Callable<Int?> {
    override fun call(): Int? {
        val parentSpan = Sentry.getSpan()
        val childSpan = parentSpan?.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao")
        val dao = this.dao
        val statement = dao.statusUpdateStatement
        val db = dao.database
        val stmt = statement.acquire()
        // There are four placeholders: status goes to positions 1 and 4 and conversationId to 2
        // and 3. Their meaning is fixed by the shared SQL.
        stmt.bindLong(1, this.status.value.toLong())
        stmt.bindString(2, this.conversationId)
        stmt.bindString(3, this.conversationId)
        stmt.bindLong(4, this.status.value.toLong())
        var result: Int? = null
        try {
            db.beginTransaction()
            try {
                // Returns the number of rows changed. Zero means no row matched.
                val updated = stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
                childSpan?.setStatus(SpanStatus.OK)
                result = updated
            } finally {
                db.endTransaction()
                childSpan?.finish()
            }
        } finally {
            // Release sits in the outer finally, so the acquired statement goes back to the shared
            // holder even if beginTransaction or the update throws.
            statement.release(stmt)
        }
        return result
    }
}
