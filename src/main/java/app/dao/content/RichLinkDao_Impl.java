package app.dao.content;

import androidx.room.RoomDatabase;
import app.data.dao.ListMapContinuation;
import app.data.dao.MapItemContinuation;
import app.database.entity.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.BuildersKt;

/**
 * Suspending writes for DatabaseRichLink; each call runs one callable in its own transaction.
 */
public final class RichLinkDao_Impl extends RichLinkDaoBase {
    public final CoreDatabase_Impl database;
    public final RichLinkInsertAdapter insertAdapter;
    public final RichLinkUpdateAdapter updateAdapter;

    @Override
    public final Object insert(Object item, Continuation continuation) {
        try {
            InsertRichLinkCallable insertRichLinkCallable = new InsertRichLinkCallable(this, (DatabaseRichLink) item);
            RoomDatabase roomDatabase = this.database;
            // Inside an open transaction the callable runs on the calling thread, so its begin and
            // end nest in that transaction instead of starting a separate one.
            if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
                return insertRichLinkCallable.call();
            }
            // A dispatcher found under A_2.f in the coroutine context is reused; f_2.b supplies
            // one only when none is there.
            androidx.room.A_2 transactionElement = continuation.getContext().get(androidx.room.A_2.f);
            ContinuationInterceptor dispatcher = transactionElement != null ? transactionElement.d : null;
            if (dispatcher == null) {
                dispatcher = androidx.room.f_2.b(roomDatabase);
            }
            return BuildersKt.withContext(dispatcher, new androidx.room.d_2((Callable) insertRichLinkCallable, null), continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object insertAll(List list, ListMapContinuation listMapContinuation) {
        try {
            // An empty list still opens and commits a transaction.
            InsertRichLinksCallable insertRichLinksCallable = new InsertRichLinksCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
                return insertRichLinksCallable.call();
            }
            androidx.room.A_2 transactionElement = listMapContinuation.getContext().get(androidx.room.A_2.f);
            ContinuationInterceptor dispatcher = transactionElement != null ? transactionElement.d : null;
            if (dispatcher == null) {
                dispatcher = androidx.room.f_2.b(roomDatabase);
            }
            return BuildersKt.withContext(dispatcher, new androidx.room.d_2((Callable) insertRichLinksCallable, null), listMapContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object handle(Object item, MapItemContinuation continuation) {
        try {
            // A non-DatabaseRichLink item fails with ClassCastException before any database work.
            UpdateRichLinkCallable updateRichLinkCallable = new UpdateRichLinkCallable(this, (DatabaseRichLink) item);
            RoomDatabase roomDatabase = this.database;
            if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
                return updateRichLinkCallable.call();
            }
            androidx.room.A_2 transactionElement = continuation.getContext().get(androidx.room.A_2.f);
            ContinuationInterceptor dispatcher = transactionElement != null ? transactionElement.d : null;
            if (dispatcher == null) {
                dispatcher = androidx.room.f_2.b(roomDatabase);
            }
            return BuildersKt.withContext(dispatcher, new androidx.room.d_2((Callable) updateRichLinkCallable, null), continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RichLinkDao_Impl(CoreDatabase_Impl coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertAdapter = new RichLinkInsertAdapter(coreDatabase_Impl);
        new RichLinkDeleteAdapter(coreDatabase_Impl);
        this.updateAdapter = new RichLinkUpdateAdapter(coreDatabase_Impl);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
