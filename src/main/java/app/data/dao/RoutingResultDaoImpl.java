/*
 * Room DAO for routing results, built the same way as the entries DAO. Insert, update and list
 * insert each wrap their argument in a Callable and run it with CoroutinesRoom.execute inside a
 * transaction, resuming the caller's Continuation with the result. The constructor creates the
 * insert and update adapters that those callables read through the public fields. Two static
 * converters turn the RoutingType and RoutingFailureType enums into the text the adapters bind,
 * and any constant they do not list throws IllegalArgumentException.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import chat.database.RoutingResult;

public final class RoutingResultDaoImpl extends RoutingResultInsertionBase {
    public final RoomDatabase database;
    public final RoutingResultInsertAdapter insertAdapter;
    public final RoutingResultUpdateAdapter updateAdapter;

    public RoutingResultDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapters are given this DAO so that they can reach the enum converters while
        // binding.
        this.insertAdapter = new RoutingResultInsertAdapter(this, database);
        new RoutingResultDeleteAdapter(database);
        this.updateAdapter = new RoutingResultUpdateAdapter(this, database);
    }

    @Override
    public Object insert(RoutingResult entity, Continuation continuation) {
        final Continuation localContinuation = continuation;
        final RoutingResult entryToSave = entity;
        Callable callable = new RoutingResultInsertTask(this, entryToSave);
        final androidx.room.RoomDatabase db = this.database;
        return CoroutinesRoom.execute(db, true, callable, localContinuation);
    }

    @Override
    public Object update(RoutingResult entity, Continuation continuation) {
        final Continuation localContinuation = continuation;
        final RoutingResult entryToSave = entity;
        Callable callable = new RoutingResultSaveCallable(this, entryToSave);
        final androidx.room.RoomDatabase db = this.database;
        return CoroutinesRoom.execute(db, true, callable, localContinuation);
    }

    @Override
    public Object insertList(List entries, Continuation continuation) {
        final Continuation localContinuation = continuation;
        final List entriesList = entries;
        Callable callable = new RoutingResultInsertListTask(this, entriesList);
        final androidx.room.RoomDatabase db = this.database;
        return CoroutinesRoom.execute(db, true, callable, localContinuation);
    }

    /**
     * Maps Initial and Transfer to their names as text; any other RoutingType throws instead of
     * storing an unknown value.
     */
    public static String routingTypeToString(RoutingResultDaoImpl dao, RoutingType entry) {
        switch (entry) {
            case Initial: {
                return "Initial";
            }
            case Transfer: {
                return "Transfer";
            }
            default: {
                throw new java.lang.IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entry);
            }
        }
    }

    /**
     * Maps the five listed failure types to identical strings, for example Cancelled to
     * "Cancelled"; any other constant throws IllegalArgumentException.
     */
    public static String routingFailureTypeToString(RoutingResultDaoImpl dao, RoutingFailureType entry) {
        switch (entry) {
            case None: {
                return "None";
            }
            case Unknown: {
                return "Unknown";
            }
            case SubmissionError: {
                return "SubmissionError";
            }
            case RoutingError: {
                return "RoutingError";
            }
            case Cancelled: {
                return "Cancelled";
            }
            default: {
                throw new java.lang.IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entry);
            }
        }
    }

    // Rethrows checked exceptions from Callable.call() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
