package app.data.dao;

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase_Impl;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import java.util.List;
import java.util.concurrent.Callable;

import coroutines.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import chat.database.ParticipantChangedEntry2;

/**
 * DAO for participant-changed entries. Each write runs in a Callable that joins an open
 * transaction on the calling thread or is dispatched through the coroutine context.
 */
public final class EntriesDaoImpl extends EntryInsertionBase {
    public final CoreDatabase_Impl database;
    public final EntryInsertAdapter insertAdapter;
    public final EntriesUpdateAdapter updateAdapter;

    public EntriesDaoImpl(CoreDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntryInsertAdapter(this, database);
        new EntriesDeleteAdapter(database);
        this.updateAdapter = new EntriesUpdateAdapter(this, database);
    }

    /**
     * The text equals each constant's name, so renaming Add, Remove or Unknown changes what is
     * produced. Other values throw IllegalArgumentException, and null throws NullPointerException.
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
    public Object insert(Object entity, Continuation continuation) {
        final Continuation localContinuation = continuation;
        final ParticipantChangedEntry2 entryToSave = (ParticipantChangedEntry2) entity;
        Callable callable = new EntriesInsertCallable(this, entryToSave);
        final androidx.room.RoomDatabase db = this.database;
        // Running inline inside an existing transaction keeps the insert part of it; dispatching
        // away would run it outside.
        if (db.isOpenInternal() && db.inTransaction()) {
            try {
                return callable.call();
            } catch (Throwable throwable) {
                // Checked exceptions from call() pass through unwrapped.
                throw rethrow(throwable);
            }
        } else {
            // Use the interceptor found in the coroutine context if present, otherwise one
            // obtained from the database.
            CoroutineContext context = localContinuation.getContext();
            androidx.room.A_2 trFactory = context.get(androidx.room.A_2.f);
            ContinuationInterceptor dispatcher = trFactory != null ? trFactory.d : null;
            if (dispatcher == null) {
                dispatcher = androidx.room.f_2.b(db);
            }
            return CoroutineBuilders.withContext(dispatcher, new androidx.room.d_2(callable, null), localContinuation);
        }
    }

    /**
     * Same dispatch rule as insert; the result is the updated row count.
     */
    @Override
    public Object handle(Object entity, HandleContinuation continuation) {
        final HandleContinuation localContinuation = continuation;
        final ParticipantChangedEntry2 entryToSave = (ParticipantChangedEntry2) entity;
        Callable callable = new EntriesUpdateCallable(this, entryToSave);
        final androidx.room.RoomDatabase db = this.database;
        if (db.isOpenInternal() && db.inTransaction()) {
            try {
                return callable.call();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        } else {
            CoroutineContext context = localContinuation.getContext();
            androidx.room.A_2 trFactory = context.get(androidx.room.A_2.f);
            ContinuationInterceptor dispatcher = trFactory != null ? trFactory.d : null;
            if (dispatcher == null) {
                dispatcher = androidx.room.f_2.b(db);
            }
            return CoroutineBuilders.withContext(dispatcher, new androidx.room.d_2(callable, null), localContinuation);
        }
    }

    /**
     * Same dispatch rule; the whole list goes through one callable and therefore one transaction.
     */
    @Override
    public Object insertList(List entries, InsertListContinuation continuation) {
        final InsertListContinuation localContinuation = continuation;
        final List entriesToSave = entries;
        Callable callable = new EntriesInsertListCallable(this, entriesToSave);
        final androidx.room.RoomDatabase db = this.database;
        if (db.isOpenInternal() && db.inTransaction()) {
            try {
                return callable.call();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        } else {
            CoroutineContext context = localContinuation.getContext();
            androidx.room.A_2 trFactory = context.get(androidx.room.A_2.f);
            ContinuationInterceptor dispatcher = trFactory != null ? trFactory.d : null;
            if (dispatcher == null) {
                dispatcher = androidx.room.f_2.b(db);
            }
            return CoroutineBuilders.withContext(dispatcher, new androidx.room.d_2(callable, null), localContinuation);
        }
    }

    // Rethrows checked exceptions from Callable.call() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
