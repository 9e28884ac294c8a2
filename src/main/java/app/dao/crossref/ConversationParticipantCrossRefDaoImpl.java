/*
 * Provides suspending insert, update and list insert for links between conversations and
 * participants, built on Room. Each method packages its argument in a Callable that opens the
 * transaction and the span. The method then hands the Callable to CoroutinesRoom.execute with the
 * transaction flag set, and the caller's coroutine gets the value through the continuation. The
 * callables read database, insertionAdapter and updateAdapter from this object, so all statements
 * share the one database given to the constructor.
 */
package app.dao.crossref;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import androidx.room.RoomDatabase;

import app.data.dao.ConversationOutboundUpdateAdapter;
import app.data.dao.ParticipantWriteAdapter;
import app.database.DatabaseConversationParticipantCrossRef;
import kotlinx.coroutines.BuildersKt;

public final class ConversationParticipantCrossRefDaoImpl extends ConversationParticipantCrossRefDaoBase {
    /**
     * The instance on which each callable begins and ends its transaction.
     */
    public final RoomDatabase database;
    public final ConversationParticipantCrossRefInsertionAdapter insertionAdapter;
    /**
     * Typed as ConversationOutboundUpdateAdapter from app.data.dao; update() goes through its
     * handle method, and the SQL it runs is defined in that class.
     */
    public final ConversationOutboundUpdateAdapter updateAdapter;

    /**
     * Delivers the Long row id, or -1 when INSERT OR IGNORE skips an existing identifier and
     * subject pair.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object insert(DatabaseConversationParticipantCrossRef entity, Continuation continuation) {
        // Throwables raised while setting up or scheduling the work reach the caller unchanged
        // through rethrow.
        try {
            DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = entity;
            ConversationParticipantCrossRefInsertCallable conversationParticipantCrossRefInsertCallable = new ConversationParticipantCrossRefInsertCallable(this, databaseConversationParticipantCrossRef);
            RoomDatabase roomDatabase = this.database;
            // Inside an open transaction the work runs inline, else on a dispatcher
            return CoroutinesRoom.execute(roomDatabase, true, conversationParticipantCrossRefInsertCallable, continuation);
        } catch (Throwable throwable) {
            // rethrow always throws, so the throw here exists only to end the catch block for the
            // compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Delivers the Integer count returned by updateAdapter.handle for this entity.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object update(DatabaseConversationParticipantCrossRef entity, Continuation mapItemContinuation) {
        try {
            DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = entity;
            ConversationParticipantCrossRefHandleCallable conversationParticipantCrossRefHandleCallable = new ConversationParticipantCrossRefHandleCallable(this, databaseConversationParticipantCrossRef);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, conversationParticipantCrossRefHandleCallable, mapItemContinuation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delivers a List of row ids, one per element and in the same order, with -1 for each element
     * that was ignored.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            ConversationParticipantCrossRefInsertListCallable conversationParticipantCrossRefInsertListCallable = new ConversationParticipantCrossRefInsertListCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, conversationParticipantCrossRefInsertListCallable, listMapContinuation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both stored adapters are bound to the same database the callables transact on.
     */
    public ConversationParticipantCrossRefDaoImpl(RoomDatabase coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertionAdapter = new ConversationParticipantCrossRefInsertionAdapter(coreDatabase_Impl);
        new ParticipantWriteAdapter(coreDatabase_Impl, 1);
        this.updateAdapter = new ConversationOutboundUpdateAdapter(coreDatabase_Impl, 1);
    }

    // Rethrows checked exceptions from call() without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
