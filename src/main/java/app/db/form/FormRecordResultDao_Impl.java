/*
 * Room DAO for FormRecordResult rows that carries out each SuspendingMapper write by building a
 * Callable and running it through CoroutinesRoom as a suspending transaction. The callables read
 * this object's database, insertAdapter and updateAdapter fields directly, so all three are set in
 * the constructor before any call. Throwables pass through rethrow unchanged, so checked
 * exceptions are not wrapped.
 */
package app.db.form;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;


import formresult.FormRecordResult;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.BuildersKt;

public final class FormRecordResultDao_Impl extends FormRecordResultDaoBase {
    public final RoomDatabase database;
    public final FormRecordResultInserter insertAdapter;
    public final FormRecordResultUpdater updateAdapter;

    /**
     * All adapters share this one database, which is also the one the callables begin and end
     * transactions on.
     */
    public FormRecordResultDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FormRecordResultInserter(database);
        new FormRecordResultDeleter(database);
        this.updateAdapter = new FormRecordResultUpdater(database);
    }

    @Override // app.data.dao.SuspendingMapper
    public final Object insert(FormRecordResult item, Continuation continuation) {
        try {
            FormRecordResultInsertCallable callable = new FormRecordResultInsertCallable(this, item);
            RoomDatabase self = this.database;
            // inTransaction true makes Room run the callable on its transaction dispatcher; the
            // returned Object is the Long row id or the suspension marker.
            return CoroutinesRoom.execute(self, true, callable, continuation);
        } catch (Throwable th) {
            // rethrow passes the original throwable on without wrapping it.
            throw rethrow(th);
        }
    }

    @Override // app.data.dao.SuspendingMapper
    public final Object update(FormRecordResult entity, Continuation continuation) {
        try {
            FormRecordResultUpdateCallable callable = new FormRecordResultUpdateCallable(this, entity);
            RoomDatabase self = this.database;
            // The eventual result is the Integer count of rows the update changed.
            return CoroutinesRoom.execute(self, true, callable, continuation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // app.data.dao.SuspendingMapper
    public final Object insertList(List list, Continuation continuation) {
        try {
            FormRecordResultInsertAllCallable callable = new FormRecordResultInsertAllCallable(this, list);
            RoomDatabase self = this.database;
            // The eventual result is the list of row ids, one per item in list order.
            return CoroutinesRoom.execute(self, true, callable, continuation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable is thrown as is; the return type exists
        // only so callers can write throw.
        throw (T) thrown;
    }
}
