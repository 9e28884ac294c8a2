/*
 * Provides suspending insert, update and list insert for links between entries and option items,
 * built on Room. Each method wraps its argument in a Callable that owns the transaction and the
 * span. It then hands the Callable to CoroutinesRoom.execute with the transaction flag set, and
 * the result reaches the caller through the continuation. The callables reach back into this
 * object for database, insertionAdapter and updateAdapter.
 */
package app.dao.crossref;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import androidx.room.RoomDatabase;

import app.database.DatabaseOptionItemCrossRef;
import kotlinx.coroutines.BuildersKt;

public final class OptionItemCrossRefDaoImpl extends OptionItemCrossRefDaoBase {
    /**
     * Shared by the callables as the database on which they begin and end transactions.
     */
    public final RoomDatabase database;
    public final OptionItemCrossRefInsertionAdapter insertionAdapter;
    public final OptionItemCrossRefUpdateAdapter updateAdapter;

    /**
     * Delivers the Long row id of the new link, or -1 when the entryId and optionId pair already
     * exists.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object insert(DatabaseOptionItemCrossRef entity, Continuation continuation) {
        try {
            DatabaseOptionItemCrossRef databaseOptionItemCrossRef = entity;
            OptionItemCrossRefInsertCallable optionItemCrossRefInsertCallable = new OptionItemCrossRefInsertCallable(this, databaseOptionItemCrossRef);
            RoomDatabase roomDatabase = this.database;
            // Inside an open transaction the work runs inline, else on a dispatcher
            return CoroutinesRoom.execute(roomDatabase, true, optionItemCrossRefInsertCallable, continuation);
        } catch (Throwable throwable) {
            // Passes the original throwable on without wrapping it; rethrow never returns.
            throw rethrow(throwable);
        }
    }

    /**
     * Delivers the Integer row count from updateAdapter.handle, which is 0 when no row has the
     * entity's key pair.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object update(DatabaseOptionItemCrossRef entity, Continuation mapItemContinuation) {
        try {
            DatabaseOptionItemCrossRef databaseOptionItemCrossRef = entity;
            OptionItemCrossRefHandleCallable optionItemCrossRefHandleCallable = new OptionItemCrossRefHandleCallable(this, databaseOptionItemCrossRef);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, optionItemCrossRefHandleCallable, mapItemContinuation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delivers one row id per element, in order, with -1 for ignored duplicates.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            OptionItemCrossRefInsertListCallable optionItemCrossRefInsertListCallable = new OptionItemCrossRefInsertListCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, optionItemCrossRefInsertListCallable, listMapContinuation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The stored adapters share this database with the callables, so their statements run in the
     * callables' transactions.
     */
    public OptionItemCrossRefDaoImpl(RoomDatabase coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertionAdapter = new OptionItemCrossRefInsertionAdapter(coreDatabase_Impl);
        new OptionItemCrossRefDeleteAdapter(coreDatabase_Impl);
        this.updateAdapter = new OptionItemCrossRefUpdateAdapter(coreDatabase_Impl);
    }

    // Rethrows checked exceptions from call() without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
