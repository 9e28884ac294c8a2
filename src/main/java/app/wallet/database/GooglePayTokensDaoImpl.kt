/*
 * Room DAO for wallet tokens. Writes go through the insert and delete adapters inside a database
 * transaction, wrapped in a Sentry child span when a parent span is active. Reads bind a query
 * taken from Room's pool and return a Maybe whose callable runs it only on subscription.
 */
package app.wallet.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable

@Suppress(
    "UNCHECKED_CAST"
)
class GooglePayTokensDaoImpl(
    @JvmField val database: RoomDatabase,
) : GooglePayTokensDao {

    private val insertionAdapter: EntityInsertionAdapter<VcnWalletToken>

    private val deletionAdapter: EntityDeletionOrUpdateAdapter<VcnWalletToken>

    init {
        insertionAdapter = GooglePayTokenInsertAdapter(database)
        deletionAdapter = GooglePayTokenDeleteAdapter(database)
    }

    override fun getByVcnAri(vcnAri: String): MaybeFromCallable<VcnWalletToken> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM google_pay_tokens WHERE vcnAri IS (?)", 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, vcnAri)
        // Nothing touches the database until the returned Maybe is subscribed, and then it runs on
        // the subscribing thread.
        val _callable: Callable<VcnWalletToken> = GetFirstTokenCallable(this, _statement)
        return MaybeFromCallable<VcnWalletToken>(_callable)
    }

    override fun insert(vcnWalletToken: VcnWalletToken) {
        val parentSpan = Sentry.getSpan()
        // This is null when no span is active, and then every span call below is skipped.
        val childSpan = parentSpan?.startChild("db.sql.room", "com.eldarix.network.database.GooglePayTokensDao")
        // Throws if called inside a coroutine-based Room transaction, since this method blocks.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(vcnWalletToken)
            // Without this mark, endTransaction rolls back. If insert throws, this line is
            // skipped, so the change is undone and the span never gets OK status.
            database.setTransactionSuccessful()
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK)
            }
        } finally {
            database.endTransaction()
            if (childSpan != null) {
                childSpan.finish()
            }
        }
    }

    override fun delete(vcnWalletToken: VcnWalletToken) {
        val parentSpan = Sentry.getSpan()
        val childSpan = parentSpan?.startChild("db.sql.room", "com.eldarix.network.database.GooglePayTokensDao")
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // Deletes by the entity's vcnAri; when no row matches, nothing is removed and no error
            // is raised.
            deletionAdapter.handle(vcnWalletToken)
            database.setTransactionSuccessful()
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK)
            }
        } finally {
            database.endTransaction()
            if (childSpan != null) {
                childSpan.finish()
            }
        }
    }

    /**
     * Runs the same way as getByVcnAri, but with no arguments to bind.
     */
    override fun getAll(): MaybeFromCallable<List<VcnWalletToken>> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM google_pay_tokens", 0)
        val _callable: Callable<List<VcnWalletToken>> = GetAllTokensCallable(this, _statement)
        return MaybeFromCallable<List<VcnWalletToken>>(_callable)
    }
}
