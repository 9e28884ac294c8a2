/*
 * Room DAO for participant-change entries. Each suspending method wraps its argument in a Callable
 * and passes it to CoroutinesRoom.execute with inTransaction set to true; that call runs the work
 * and resumes the given Continuation with the callable's result. The constructor builds the insert
 * and update adapters, and the callables reach them through this object's public fields. The class
 * also converts ParticipantChangedOperation values into the text stored in the operation column.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import chat.database.ParticipantChangedEntry2;

public final class EntriesDaoImpl extends EntryInsertionBase {
    public final RoomDatabase database;
    public final EntryInsertAdapter insertAdapter;
    public final EntriesUpdateAdapter updateAdapter;

    public EntriesDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapters need this DAO so that they can call its enum converter while binding.
        this.insertAdapter = new EntryInsertAdapter(this, database);
        new EntriesDeleteAdapter(database);
        this.updateAdapter = new EntriesUpdateAdapter(this, database);
    }

    /**
     * Maps Add, Remove and Unknown to the same names as text; any other constant throws
     * IllegalArgumentException, which aborts the bind in progress.
     */
    public static String participantChangedOperationToString(EntriesDaoImpl dao, ParticipantChangedOperation entryToSave) {
        switch (entryToSave) {
            case Add: {
                return "Add";
            }
            case Remove: {
                return "Remove";
            }
            case Unknown: {
                return "Unknown";
            }
            default: {
                throw new java.lang.IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entryToSave);
            }
        }
    }

    @Override
    public Object insert(ParticipantChangedEntry2 entity, Continuation continuation) {
        final Continuation localContinuation = continuation;
        final ParticipantChangedEntry2 entryToSave = entity;
        Callable callable = new EntriesInsertCallable(this, entryToSave);
        final androidx.room.RoomDatabase db = this.database;
        // The returned Object is either the callable's result or Kotlin's suspension marker, if
        // the coroutine has to wait.
        return CoroutinesRoom.execute(db, true, callable, localContinuation);
    }

    @Override
    public Object update(ParticipantChangedEntry2 entity, Continuation continuation) {
        final Continuation localContinuation = continuation;
        final ParticipantChangedEntry2 entryToSave = entity;
        Callable callable = new EntriesUpdateCallable(this, entryToSave);
        final androidx.room.RoomDatabase db = this.database;
        return CoroutinesRoom.execute(db, true, callable, localContinuation);
    }

    @Override
    public Object insertList(List entries, Continuation continuation) {
        final Continuation localContinuation = continuation;
        final List entriesToSave = entries;
        Callable callable = new EntriesInsertListCallable(this, entriesToSave);
        final androidx.room.RoomDatabase db = this.database;
        return CoroutinesRoom.execute(db, true, callable, localContinuation);
    }

    // Rethrows checked exceptions from Callable.call() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
