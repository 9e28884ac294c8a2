/*
 * Implements suspending insert, list insert and update for routing work results. Each write is
 * wrapped in a Callable and run through Room's coroutine executor inside a transaction. The
 * constructor creates the adapters once over the shared database, and the callables read them back
 * through the public fields. Errors thrown while building or scheduling the call are rethrown
 * unchanged through sneakyThrow.
 */
package app.data.dao;

import chat.database.RoutingWorkResult;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import kotlinx.coroutines.BuildersKt;
import chat.database.RoutingWorkResult;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class RoutingWorkDaoImpl extends RoutingWorkResultBase {
    public final RoomDatabase database;
    public final RoutingWorkResultInsertAdapter insertionAdapter;
    public final RoutingWorkResultUpdateAdapter handleAdapter;

    public RoutingWorkDaoImpl(RoomDatabase coredatabase_impl) {
        this.database = coredatabase_impl;
        // The adapters are created with this DAO and with the same database that the callables
        // later open transactions on.
        this.insertionAdapter = new RoutingWorkResultInsertAdapter(this, coredatabase_impl);
        new RoutingWorkResultDeleteAdapter(coredatabase_impl);
        this.handleAdapter = new RoutingWorkResultUpdateAdapter(this, coredatabase_impl);
    }

    @Override
    public final Object update(RoutingWorkResult entity, Continuation continuation) {
        try {
            RoutingWorkHandleCallable routingWorkHandleCallable = new RoutingWorkHandleCallable(this, entity);
            final RoomDatabase database = this.database;
            // The true flag asks Room to run the callable in a transaction on its transaction
            // executor. The returned Object is either the callable's result or the coroutine
            // suspension marker.
            return CoroutinesRoom.execute(database, true, routingWorkHandleCallable, continuation);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword lets the method end here without a
            // dummy return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object insert(RoutingWorkResult entity, Continuation continuation) {
        try {
            RoutingWorkInsertCallable routingWorkInsertCallable = new RoutingWorkInsertCallable(this, entity);
            final RoomDatabase database = this.database;
            return CoroutinesRoom.execute(database, true, routingWorkInsertCallable, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object insertList(List list, Continuation continuation) {
        try {
            RoutingWorkInsertListCallable routingWorkInsertListCallable = new RoutingWorkInsertListCallable(this, list);
            final RoomDatabase database = this.database;
            return CoroutinesRoom.execute(database, true, routingWorkInsertListCallable, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each handled constant to its exact name, so Closed becomes "Closed". Any constant
     * outside the four cases raises IllegalArgumentException naming that value.
     */
    public static String typeToString(RoutingWorkDaoImpl dao, RoutingWorkType type) {
        // A null type throws NullPointerException from the switch itself.
        switch (type) {
            case Assigned:
                return "Assigned";
            case Accepted:
                return "Accepted";
            case Closed:
                return "Closed";
            case Declined:
                return "Declined";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    // Rethrows checked exceptions from Callable.call() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass through without a throws clause or
        // wrapping.
        throw (T) thrown;
    }
}
