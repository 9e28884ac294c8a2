/*
 * Room DAO for rich links. insert, insertList and update each wrap their argument in a Callable
 * and run it through CoroutinesRoom.execute with inTransaction true. The Callables read database,
 * insertAdapter and updateAdapter back from this instance, so those fields must be set by the
 * constructor before use. Results come back through the continuation, and a Throwable raised while
 * setting up a call is rethrown unchanged.
 */
package app.dao.content;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseRichLink;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.BuildersKt;

public final class RichLinkDao_Impl extends RichLinkDaoBase {
    public final RoomDatabase database;
    public final RichLinkInsertAdapter insertAdapter;
    public final RichLinkUpdateAdapter updateAdapter;

    /**
     * The Long result is the new row id, or -1 when the INSERT OR IGNORE statement skipped a
     * conflicting row.
     */
    @Override
    public final Object insert(DatabaseRichLink item, Continuation continuation) {
        try {
            InsertRichLinkCallable insertRichLinkCallable = new InsertRichLinkCallable(this, item);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, insertRichLinkCallable, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * All links are inserted in one transaction; the List<Long> result holds one id per link in
     * input order, with -1 for skipped rows.
     */
    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            InsertRichLinksCallable insertRichLinksCallable = new InsertRichLinksCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, insertRichLinksCallable, listMapContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The Integer result is the number of rows whose imageId matched the entity's imageId.
     */
    @Override
    public final Object update(DatabaseRichLink item, Continuation continuation) {
        try {
            UpdateRichLinkCallable updateRichLinkCallable = new UpdateRichLinkCallable(this, item);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, updateRichLinkCallable, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * All adapters share this RoomDatabase, which the Callables also use to open their
     * transactions.
     */
    public RichLinkDao_Impl(RoomDatabase coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertAdapter = new RichLinkInsertAdapter(coreDatabase_Impl);
        new RichLinkDeleteAdapter(coreDatabase_Impl);
        this.updateAdapter = new RichLinkUpdateAdapter(coreDatabase_Impl);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable propagates as itself; the
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
