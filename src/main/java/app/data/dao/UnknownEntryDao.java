/*
 * Room data access object for UnknownEntry rows. Insert, update and insertList each build a
 * Callable task that receives this object, then hand it to CoroutinesRoom.execute with
 * inTransaction set to true, so each runs as a suspending transactional call. The tasks read __db
 * and the adapter fields, so these fields are set in the constructor before any call can happen.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import chat.database.UnknownEntry;
import androidx.room.RoomDatabase;


import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class UnknownEntryDao extends UnknownEntryAdapterBase {
    public final RoomDatabase __db;
    /**
     * Read by UnknownEntryInsertTask and UnknownEntryInsertListTask to write one entry or a list
     * of entries.
     */
    public final UnknownEntryInsertionAdapter __insertionAdapterOfUnknownEntry;
    /**
     * Read by UnknownEntryDeleteTask, which update uses to apply row changes.
     */
    public final UnknownEntryUpdater __updateAdapterOfUnknownEntry;

    public UnknownEntryDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfUnknownEntry = new UnknownEntryInsertionAdapter(database);
        new UnknownEntryDeletionAdapter(database);
        this.__updateAdapterOfUnknownEntry = new UnknownEntryUpdater(database);
    }

    @Override
    public final Object insert(UnknownEntry entity, Continuation continuation) {
        try {
            UnknownEntry entry = entity;
            UnknownEntryInsertTask task = new UnknownEntryInsertTask(this, entry);
            RoomDatabase database = __db;
            Object result;
            // Already inside a transaction on this database: run in place
            result = CoroutinesRoom.execute(database, true, task, continuation);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object update(UnknownEntry entity, Continuation continuation) {
        try {
            UnknownEntry entry = entity;
            // update goes through UnknownEntryDeleteTask, which calls the update adapter's handle,
            // so the result is the number of rows changed.
            UnknownEntryDeleteTask task = new UnknownEntryDeleteTask(this, entry);
            RoomDatabase database = __db;
            Object result;
            result = CoroutinesRoom.execute(database, true, task, continuation);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object insertList(List list, Continuation continuation) {
        try {
            // The task returns the new row ids in the order of the list.
            UnknownEntryInsertListTask task = new UnknownEntryInsertListTask(this, list);
            RoomDatabase database = __db;
            Object result;
            result = CoroutinesRoom.execute(database, true, task, continuation);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged, and
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
