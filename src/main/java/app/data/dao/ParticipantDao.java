/*
 * Implements participant writes for callers that use Kotlin coroutines. Each method builds a
 * Callable for the work and passes it, with the caller's Continuation, to CoroutinesRoom.execute,
 * which returns either the result or the coroutine suspension marker. The tasks read database and
 * the adapters back from this object, so these fields are shared by every task. Errors from a task
 * reach the caller unchanged through sneakyThrow.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseParticipant;
import kotlinx.coroutines.BuildersKt;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class ParticipantDao extends ParticipantAdapterBase {
    public final RoomDatabase database;
    public final ParticipantInserter insertAdapter;
    public final ParticipantUpdater updateAdapter;

    public ParticipantDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ParticipantInserter(database);
        new ParticipantDeleter(database);
        this.updateAdapter = new ParticipantUpdater(database);
    }

    @Override
    public final Object insert(DatabaseParticipant entity, Continuation continuation) {
        try {
            DatabaseParticipant participant = entity;
            ParticipantInsertTask originalParameter = new ParticipantInsertTask(this, participant);
            RoomDatabase database = this.database;
            // Already inside a transaction: run directly on the current thread.
            return CoroutinesRoom.execute(database, true, originalParameter, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object update(DatabaseParticipant entity, Continuation continuation) {
        try {
            DatabaseParticipant participant = entity;
            // The update task wraps updateAdapter.handle in a transaction and returns the count
            // that handle gives.
            ParticipantHandleCallable originalParameter = new ParticipantHandleCallable(this, participant);
            RoomDatabase database = this.database;
            // Already inside a transaction: run directly on the current thread.
            return CoroutinesRoom.execute(database, true, originalParameter, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object insertList(List list, Continuation continuation) {
        try {
            ParticipantListInserter originalParameter = new ParticipantListInserter(this, list);
            RoomDatabase database = this.database;
            // Already inside a transaction: run directly on the current thread.
            return CoroutinesRoom.execute(database, true, originalParameter, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from call() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable is thrown
        // with its own type and stack trace. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
