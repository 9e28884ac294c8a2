/*
 * Room DAO for option items that turns each operation into a Callable and runs it through
 * CoroutinesRoom.execute with inTransaction set to true. The Callables read database,
 * insertAdapter and updateAdapter back from this instance, so the constructor must set those
 * fields before any call. Each public method returns the result object or the coroutine suspension
 * marker, as the continuation-passing convention requires. A Throwable thrown while setting up the
 * call is rethrown unchanged through rethrow.
 */
package app.dao.content;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseOptionItem;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.BuildersKt;

/**
 * The fields are public final because the Callables in this package read them directly.
 */
public final class OptionItemDao_Impl extends InsertionBaseDao {
    public final RoomDatabase database;
    public final OptionItemInsertAdapter insertAdapter;
    public final OptionItemUpdateAdapter updateAdapter;

    /**
     * Returns, through the continuation, the Long row id produced by InsertOptionItemCallable.
     */
    @Override
    public final Object insert(DatabaseOptionItem item, Continuation continuation) {
        try {
            InsertOptionItemCallable insertOptionItemCallable = new InsertOptionItemCallable(this, item);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, insertOptionItemCallable, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns, through the continuation, the List<Long> produced by InsertOptionItemsCallable,
     * with all items written in one transaction.
     */
    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            InsertOptionItemsCallable insertOptionItemsCallable = new InsertOptionItemsCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, insertOptionItemsCallable, listMapContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns, through the continuation, the Integer count from the update adapter's handle; 0
     * means no row matched both optionId and parentId.
     */
    @Override
    public final Object update(DatabaseOptionItem item, Continuation continuation) {
        try {
            UpdateOptionItemCallable updateOptionItemCallable = new UpdateOptionItemCallable(this, item);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, updateOptionItemCallable, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * All adapters are built on the same RoomDatabase as the field, so the Callables' transactions
     * cover the statements that the adapters run.
     */
    public OptionItemDao_Impl(RoomDatabase coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertAdapter = new OptionItemInsertAdapter(coreDatabase_Impl);
        new OptionItemDeleteAdapter(coreDatabase_Impl);
        this.updateAdapter = new OptionItemUpdateAdapter(coreDatabase_Impl);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable
        // propagates unwrapped; the method never returns, and its RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
