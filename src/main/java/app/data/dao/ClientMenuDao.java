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

    /**
     * Only the replace adapter is kept in a field, and saveEntry inserts through it.
     */
    public ClientMenuDao(RoomDatabase database) {
        this.database = database;
        new ParticipantMenuInsertAdapter(database);
        this.insertAdapter = new ParticipantMenuReplaceAdapter(database);
        new ParticipantMenuDeleter(database);
        new ParticipantMenuUpdater(database);
    }

    @Override
    public final Object saveEntry(EntryRecord clientMenu, Continuation contactCleaner) {
        try {
            Callable callable = new ClientMenuInserter(this, clientMenu);
            // Runs the insert inline only when the database is open and a transaction is already
            // active. Otherwise it runs under withContext, using the interceptor from the caller's
            // context element or, when that is absent, one obtained from the database.
            return CoroutinesRoom.execute(database, true, callable, contactCleaner);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unchanged and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the callable without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
