/*
 * Suspending DAO for DatabaseFormOptionItemSelectionCrossRef rows, which are identified by id and
 * optionId. Each of update, insert and insertList builds a Callable around this instance and its
 * entity or list, then passes it with the caller's Continuation to CoroutinesRoom.execute. The
 * Callable runs one of the adapters built in the constructor inside a transaction on database.
 * Inserts use INSERT OR IGNORE, so a conflicting pair is skipped. Updates use UPDATE OR ABORT and
 * match on both columns.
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

import app.database.DatabaseFormOptionItemSelectionCrossRef;

public final class FormOptionItemSelectionCrossRefDaoImpl extends FormOptionItemSelectionCrossRefDaoBase {
    /**
     * All three operations share this database, because each Callable begins and ends its
     * transaction on it.
     */
    public final RoomDatabase database;
    /**
     * Binds id and then optionId into INSERT OR IGNORE; it is used by both the single-row and the
     * list insert Callables.
     */
    public final FormOptionItemSelectionCrossRefInsertionAdapter insertAdapter;
    /**
     * Its handle result, the number of rows matching both id and optionId, becomes update's
     * Integer result.
     */
    public final FormOptionItemSelectionCrossRefUpdateAdapter updateAdapter;

    public FormOptionItemSelectionCrossRefDaoImpl(RoomDatabase coreDatabase) {
        this.database = coreDatabase;
        this.insertAdapter = new FormOptionItemSelectionCrossRefInsertionAdapter(coreDatabase);
        new FormOptionItemSelectionCrossRefDeletionAdapter(coreDatabase);
        this.updateAdapter = new FormOptionItemSelectionCrossRefUpdateAdapter(coreDatabase);
    }

    @Override
    public final Object update(DatabaseFormOptionItemSelectionCrossRef entity, Continuation mapItemContinuation) {
        try {
            DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef = entity;
            UpdateFormOptionItemSelectionCrossRefCallable updateFormOptionItemSelectionCrossRefCallable = new UpdateFormOptionItemSelectionCrossRefCallable(this, databaseFormOptionItemSelectionCrossRef);
            RoomDatabase roomDatabase = this.database;
            // With one row per id and optionId pair this resolves to 1 when the pair is stored and
            // 0 when it is not, since the WHERE clause repeats the entity's own values.
            return CoroutinesRoom.execute(roomDatabase, true, updateFormOptionItemSelectionCrossRefCallable, mapItemContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object insert(DatabaseFormOptionItemSelectionCrossRef entity, Continuation continuation) {
        try {
            DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef = entity;
            InsertFormOptionItemSelectionCrossRefCallable insertFormOptionItemSelectionCrossRefCallable = new InsertFormOptionItemSelectionCrossRefCallable(this, databaseFormOptionItemSelectionCrossRef);
            RoomDatabase roomDatabase = this.database;
            // Resolves to the row id from insertAndReturnId; a pair that violates a uniqueness
            // constraint is skipped by OR IGNORE instead of raising an error.
            return CoroutinesRoom.execute(roomDatabase, true, insertFormOptionItemSelectionCrossRefCallable, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            InsertFormOptionItemSelectionCrossRefListCallable insertFormOptionItemSelectionCrossRefListCallable = new InsertFormOptionItemSelectionCrossRefListCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            // Every element goes through one transaction, so an exception on any element rolls
            // back the rows already inserted from the list.
            return CoroutinesRoom.execute(roomDatabase, true, insertFormOptionItemSelectionCrossRefListCallable, listMapContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked exceptions from Callable.call(), without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the throwable passes through unchanged, and callers
        // need no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
