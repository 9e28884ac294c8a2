/*
 * Exposes suspend reads and writes for DatabaseNotificationToken rows. Write-style methods build a
 * Callable task and run it through CoroutinesRoom.execute with the in-transaction flag set. The
 * single read, findByQuery, fetches the row with id 1 through TokenQueryCallable on the
 * non-transaction path with a CancellationSignal. The adapters and statements built in the
 * constructor are kept in fields that the tasks reach back into. statusToString converts
 * AccountStatus to the text stored in the status column, and TokenQueryCallable reverses it.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseNotificationToken;

import account.status.AccountStatus;


import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class NotificationTokenDao_Impl extends EntryDao
{
    /**
     * Shared by every task; each runs its SQL against this one instance.
     */
    public final RoomDatabase database;
    public final TokenInsertAdapter tokenInsertAdapter;
    public final TokenUpdateAdapter tokenUpdateAdapter;
    /**
     * Shared statement built in the constructor for the tasks to reuse.
     */
    public final NotificationTokenStatusUpdate tokenPreparedStatement;
    /**
     * Shared statement built in the constructor for the tasks to reuse.
     */
    public final NotificationTokenCapabilitiesUpdate tokenSharedStatement;
    
    public NotificationTokenDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.tokenInsertAdapter = new TokenInsertAdapter(this, database);
        new TokenDeleteAdapter(database);
        this.tokenUpdateAdapter = new TokenUpdateAdapter(this, database);
        new TokenDeleteQuery(database);
        this.tokenPreparedStatement = new NotificationTokenStatusUpdate(database);
        this.tokenSharedStatement = new NotificationTokenCapabilitiesUpdate(database);
    }
    
    /**
     * Maps each known enum value to its own name, for example Registered to "Registered", which is
     * the exact text TokenQueryCallable accepts back. Any other value throws
     * IllegalArgumentException, and a null accountStatus throws NullPointerException at the
     * switch.
     */
    public static String statusToString(final NotificationTokenDao_Impl dao, final AccountStatus accountStatus) {
        switch (accountStatus) {
            case Unregistered: {
                return "Unregistered";
            }
            case Registered: {
                return "Registered";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + accountStatus);
            }
        }
    }
    
    @Override
    public final Object insert(DatabaseNotificationToken entity, Continuation continuation) {
        try {
            final DatabaseNotificationToken notificationToken = entity;
            final NotificationTokenInserter task = new NotificationTokenInserter(this, notificationToken);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            // Already inside a transaction: run directly, otherwise switch to the transaction dispatcher.
            result = CoroutinesRoom.execute(roomDatabase, true, task, continuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final Object update(DatabaseNotificationToken entity, Continuation mapItemContinuation) {
        try {
            final DatabaseNotificationToken notificationToken = entity;
            final NotificationTokenDeleteTask task = new NotificationTokenDeleteTask(this, notificationToken);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            result = CoroutinesRoom.execute(roomDatabase, true, task, mapItemContinuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            final NotificationTokenListInserter task = new NotificationTokenListInserter(this, list);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            result = CoroutinesRoom.execute(roomDatabase, true, task, listMapContinuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final Object findByQuery(final Continuation fetchTokenContinuation) {
        // The query takes no bind arguments, hence the 0, and LIMIT 1 means at most one row
        // reaches the callable.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1", 0);
        final CancellationSignal signal = new CancellationSignal();
        // Passing false runs the read outside the transaction path. TokenQueryCallable closes the
        // cursor and releases sql when it finishes, so sql must not be reused after this call.
        return CoroutinesRoom.execute(this.database, false, signal, new TokenQueryCallable(this, sql), fetchTokenContinuation);
    }
    
    @Override
    public final Object findByFilter(final Continuation syncTokenContinuation) {
        try {
            final NotificationTokenStatementTask task = new NotificationTokenStatementTask(this);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            result = CoroutinesRoom.execute(roomDatabase, true, task, syncTokenContinuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final Object findByTokenAndFilter(final AccountStatus accountStatus, final Continuation refreshTokenContinuation) {
        try {
            final NotificationTokenCountTask task = new NotificationTokenCountTask(this, accountStatus);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            result = CoroutinesRoom.execute(roomDatabase, true, task, refreshTokenContinuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The erased cast lets the caught Throwable, checked or not, propagate unchanged.
        throw (T) thrown;
    }
}
