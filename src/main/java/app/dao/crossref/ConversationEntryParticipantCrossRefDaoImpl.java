/*
 * Provides suspending insert, update and list insert for links between conversation entries and
 * participants, built on Room. Each method wraps its argument in a Callable, and that Callable
 * opens the transaction and the tracing span. The method then passes the Callable to
 * CoroutinesRoom.execute with the transaction flag set, and the caller's coroutine receives the
 * Callable's value through the continuation. The callables read database, insertionAdapter and
 * updateAdapter back from this object, so every statement runs against the one RoomDatabase passed
 * to the constructor.
 */
package app.dao.crossref;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import androidx.room.RoomDatabase;

import app.database.DatabaseConversationEntryParticipantCrossRef;
import kotlinx.coroutines.BuildersKt;

public final class ConversationEntryParticipantCrossRefDaoImpl extends ConversationEntryParticipantCrossRefDaoBase {
    /**
     * Shared with the three callables, which begin and end their transactions on this instance.
     */
    public final RoomDatabase database;
    public final ConversationEntryParticipantCrossRefInsertionAdapter insertionAdapter;
    public final ConversationEntryParticipantCrossRefUpdateAdapter updateAdapter;

    /**
     * Delivers the Long row id of the new link, or -1 when INSERT OR IGNORE skips a pair that
     * already exists.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object insert(DatabaseConversationEntryParticipantCrossRef entity, Continuation continuation) {
        // A throwable from building or scheduling the work is passed on unchanged by rethrow
        // instead of being wrapped.
        try {
            DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef = entity;
            ConversationEntryParticipantCrossRefInsertCallable conversationEntryParticipantCrossRefInsertCallable = new ConversationEntryParticipantCrossRefInsertCallable(this, databaseConversationEntryParticipantCrossRef);
            RoomDatabase roomDatabase = this.database;
            // Inside an open transaction the work runs inline, else on a dispatcher
            return CoroutinesRoom.execute(roomDatabase, true, conversationEntryParticipantCrossRefInsertCallable, continuation);
        } catch (Throwable throwable) {
            // rethrow never returns, and the throw keyword only gives the compiler a terminating
            // statement.
            throw rethrow(throwable);
        }
    }

    /**
     * Delivers the Integer row count from updateAdapter.handle, which is 0 when no row has this
     * entity's entryId and subject pair.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object update(DatabaseConversationEntryParticipantCrossRef entity, Continuation mapItemContinuation) {
        try {
            DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef = entity;
            ConversationEntryParticipantCrossRefHandleCallable conversationEntryParticipantCrossRefHandleCallable = new ConversationEntryParticipantCrossRefHandleCallable(this, databaseConversationEntryParticipantCrossRef);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, conversationEntryParticipantCrossRefHandleCallable, mapItemContinuation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delivers one row id per list element, in input order, with -1 for each element the insert
     * ignored.
     */
    @Override // app.data.dao.SuspendingMapper
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            ConversationEntryParticipantCrossRefInsertListCallable conversationEntryParticipantCrossRefInsertListCallable = new ConversationEntryParticipantCrossRefInsertListCallable(this, list);
            RoomDatabase roomDatabase = this.database;
            return CoroutinesRoom.execute(roomDatabase, true, conversationEntryParticipantCrossRefInsertListCallable, listMapContinuation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both stored adapters are built on the same database that the callables transact on, so their
     * statements run inside those transactions.
     */
    public ConversationEntryParticipantCrossRefDaoImpl(RoomDatabase coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertionAdapter = new ConversationEntryParticipantCrossRefInsertionAdapter(coreDatabase_Impl);
        new ConversationEntryParticipantCrossRefDeleteAdapter(coreDatabase_Impl);
        this.updateAdapter = new ConversationEntryParticipantCrossRefUpdateAdapter(coreDatabase_Impl);
    }

    // Rethrows checked exceptions from call() without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
