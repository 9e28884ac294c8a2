/*
 * Suspending data access for DatabaseFormOptionItemCrossRef rows. Each of insert, update and
 * insertList wraps its argument and this instance in a matching Callable, then passes it with the
 * caller's Continuation to CoroutinesRoom.execute. At run time the Callable reads the public
 * database and adapter fields, runs one adapter inside a transaction, and yields a Long row id, a
 * List of ids or an Integer count. Following the Kotlin suspend convention, each Object return is
 * either that result or the coroutine suspension marker.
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

import app.database.DatabaseFormOptionItemCrossRef;

public final class FormOptionItemCrossRefDaoImpl extends FormOptionItemCrossRefDaoBase {
    /**
     * The three Callables built here begin, mark and end their transactions on this instance.
     */
    public final RoomDatabase database;
    /**
     * Read by both insert Callables through this DAO; it is built on the same database, so its
     * statements run there.
     */
    public final FormOptionItemCrossRefInsertionAdapter insertAdapter;
    /**
     * Read only by the update Callable, which boxes the row count returned by handle.
     */
    public final FormOptionItemCrossRefUpdateAdapter updateAdapter;

    public FormOptionItemCrossRefDaoImpl(RoomDatabase coreDatabase) {
        this.database = coreDatabase;
        this.insertAdapter = new FormOptionItemCrossRefInsertionAdapter(coreDatabase);
        new FormOptionItemCrossRefDeletionAdapter(coreDatabase);
        this.updateAdapter = new FormOptionItemCrossRefUpdateAdapter(coreDatabase);
    }

    @Override
    public final Object insert(DatabaseFormOptionItemCrossRef entity, Continuation continuation) {
        try {
            DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef = entity;
            InsertFormOptionItemCrossRefCallable insertFormOptionItemCrossRefCallable = new InsertFormOptionItemCrossRefCallable(this, databaseFormOptionItemCrossRef);
            RoomDatabase roomDatabase = this.database;
            // The true flag asks Room to run the callable in its transaction context; the caller
            // suspends until the Long row id is ready.
            return CoroutinesRoom.execute(roomDatabase, true, insertFormOptionItemCrossRefCallable, continuation);
        } catch (Throwable thrown) {
            // A failure from building or running the callable, including a checked exception from
            // call(), reaches the caller as the same throwable rather than a wrapped one.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object update(DatabaseFormOptionItemCrossRef entity, Continuation mapItemContinuation) {
        try {
            DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef = entity;
            UpdateFormOptionItemCrossRefCallable updateFormOptionItemCrossRefCallable = new UpdateFormOptionItemCrossRefCallable(this, databaseFormOptionItemCrossRef);
            RoomDatabase roomDatabase = this.database;
            // Resolves to the Integer count the update adapter reports for this entity.
            return CoroutinesRoom.execute(roomDatabase, true, updateFormOptionItemCrossRefCallable, mapItemContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            InsertFormOptionItemCrossRefListCallable insertFormOptionItemCrossRefListCallable = new InsertFormOptionItemCrossRefListCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            // Resolves to a List<Long> of row ids for the list, all written in the single
            // transaction the Callable opens.
            return CoroutinesRoom.execute(roomDatabase, true, insertFormOptionItemCrossRefListCallable, listMapContinuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked exceptions from Callable.call(), without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable is thrown as is; the throw at each call site only lets the compiler
        // see that the catch branch ends.
        throw (T) thrown;
    }
}
