/*
 * Suspending DAO for DatabaseItemWithInteractionsCrossRef rows, which are matched by itemId and
 * parentId. Each of update, insert and insertList wraps its argument and this instance in a
 * Callable and passes it with the caller's Continuation to CoroutinesRoom.execute, which runs it
 * in Room's transaction context. The Callable opens a transaction on database and uses the
 * adapters built here: INSERT OR IGNORE for inserts and UPDATE OR ABORT for updates. Each method
 * returns the Callable's result or the coroutine suspension marker.
 */
package app.dao.crossref;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.BuildersKt;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import app.database.DatabaseItemWithInteractionsCrossRef;

public final class InteractionOptionItemCrossRefDaoImpl extends InteractionOptionItemCrossRefDaoBase {
    /**
     * Each Callable begins and ends its transaction on this database.
     */
    public final RoomDatabase database;
    /**
     * Read by the single and list insert Callables; it binds itemId and then parentId.
     */
    public final ItemWithInteractionsCrossRefInsertionAdapter insertAdapter;
    /**
     * Read by the update Callable; handle's row count becomes update's Integer result.
     */
    public final ItemWithInteractionsCrossRefUpdateAdapter updateAdapter;

    public InteractionOptionItemCrossRefDaoImpl(RoomDatabase coreDatabase) {
        this.database = coreDatabase;
        this.insertAdapter = new ItemWithInteractionsCrossRefInsertionAdapter(coreDatabase);
        new ItemWithInteractionsCrossRefDeletionAdapter(coreDatabase);
        this.updateAdapter = new ItemWithInteractionsCrossRefUpdateAdapter(coreDatabase);
    }

    @Override
    public final Object update(DatabaseItemWithInteractionsCrossRef entity, Continuation mapItemContinuation) {
        try {
            DatabaseItemWithInteractionsCrossRef databaseItemWithInteractionsCrossRef = entity;
            UpdateInteractionOptionItemCrossRefCallable updateInteractionOptionItemCrossRefCallable = new UpdateInteractionOptionItemCrossRefCallable(this, databaseItemWithInteractionsCrossRef);
            RoomDatabase roomDatabase = this.database;
            // Since SET and WHERE receive the same pair, this resolves to the number of stored
            // rows with that itemId and parentId, so 0 means the pair is absent.
            return CoroutinesRoom.execute(roomDatabase, true, updateInteractionOptionItemCrossRefCallable, mapItemContinuation);
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, so a checked exception from the Callable is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object insert(DatabaseItemWithInteractionsCrossRef entity, Continuation continuation) {
        try {
            DatabaseItemWithInteractionsCrossRef databaseItemWithInteractionsCrossRef = entity;
            InsertInteractionOptionItemCrossRefCallable insertInteractionOptionItemCrossRefCallable = new InsertInteractionOptionItemCrossRefCallable(this, databaseItemWithInteractionsCrossRef);
            RoomDatabase roomDatabase = this.database;
            // Resolves to the Long id from insertAndReturnId; a pair that violates a uniqueness
            // constraint is skipped by OR IGNORE rather than failing.
            return CoroutinesRoom.execute(roomDatabase, true, insertInteractionOptionItemCrossRefCallable, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            InsertInteractionOptionItemCrossRefListCallable insertInteractionOptionItemCrossRefListCallable = new InsertInteractionOptionItemCrossRefListCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            // Resolves to a List<Long> of ids in list order, written in one transaction.
            return CoroutinesRoom.execute(roomDatabase, true, insertInteractionOptionItemCrossRefListCallable, listMapContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked exceptions from Callable.call(), without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass through without a throws clause, and each
        // call site's throw tells the compiler the branch ends.
        throw (T) thrown;
    }
}
