/*
 * Stores EntryRecord rows through Room and runs each write as a suspending call on the given
 * Continuation. Every public write goes through CoroutinesRoom.execute with the transaction flag
 * set to true. saveEntry hands the work to ClientMenuInserter, which reads this object's database
 * and insertAdapter fields, so those fields must be set before any write.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import chat.database.EntryRecord;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.BuildersKt;

public final class ClientMenuDao extends ParticipantMenuHandler {
    public final RoomDatabase database;
    public final ParticipantMenuReplaceAdapter insertAdapter;
    public final ParticipantMenuInsertAdapter insertIgnoreAdapter;
    public final ParticipantMenuUpdater updateAdapter;

    /**
     * Every adapter is built on the one database passed in, so writes from any of them join that
     * database's transactions.
     */
    public ClientMenuDao(RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new ParticipantMenuInsertAdapter(database);
        this.insertAdapter = new ParticipantMenuReplaceAdapter(database);
        new ParticipantMenuDeleter(database);
        this.updateAdapter = new ParticipantMenuUpdater(database);
    }

    @Override
    public final Object saveEntry(EntryRecord clientMenu, Continuation contactCleaner) {
        try {
            Callable callable = new ClientMenuInserter(this, clientMenu);
            return CoroutinesRoom.execute(database, true, callable, contactCleaner);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged and unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the callable without declaring them.
    @Override
    public final Object insert(EntryRecord entry, Continuation continuation) {
        // runInTransaction returns the inserted row id from the inner lambda, and execute hands it
        // back as the suspend result.
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> insertIgnoreAdapter.insertAndReturnId(entry)), continuation);
    }

    @Override
    public final Object update(EntryRecord entry, Continuation continuation) {
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> updateAdapter.handle(entry)), continuation);
    }

    @Override
    public final Object insertList(java.util.List entries, Continuation continuation) {
        // The whole list is inserted inside one transaction, and the ids come back as a list.
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> insertIgnoreAdapter.insertAndReturnIdsList(entries)), continuation);
    }

    /**
     * The cast to T is erased, so the original throwable escapes even when it is checked; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
