/*
 * Room DAO for form inputs that hands each write to a Callable and runs it through CoroutinesRoom
 * as a suspending call. The callables reach back into this object's public database, insertAdapter
 * and updateAdapter fields, so those fields must be set before any method runs. Each public method
 * builds its callable, passes it with the database and continuation to CoroutinesRoom.execute, and
 * lets any throwable out unchanged through rethrow.
 */
package app.db.form;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;


import app.database.form.FormBase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.BuildersKt;

public final class FormInputsDao_Impl extends FormDao {
    public final RoomDatabase database;
    public final FormInputInsertAdapter insertAdapter;
    public final FormInputUpdater updateAdapter;

    /**
     * Every adapter is built on the same database that the callables open their transactions on.
     */
    public FormInputsDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FormInputInsertAdapter(database);
        new FormInputDeleter(database);
        this.updateAdapter = new FormInputUpdater(database);
    }

    @Override // app.db.form.FormDao
    public final Object insertList(List entities, Continuation continuation) {
        try {
            FormInputInsertAllCallable callable = new FormInputInsertAllCallable(this, entities);
            RoomDatabase self = this.database;
            // With inTransaction set to true, Room runs the callable on its transaction dispatcher
            // and suspends the caller; the Object returned is the result or the coroutine
            // suspension marker.
            return CoroutinesRoom.execute(self, true, callable, continuation);
        } catch (Throwable th) {
            // rethrow hands the original throwable back unwrapped, so checked exceptions reach the
            // caller as they are.
            throw rethrow(th);
        }
    }

    @Override // app.db.form.FormDao
    public final Object update(FormBase entity, Continuation continuation) {
        try {
            FormInputUpdateCallable callable = new FormInputUpdateCallable(this, entity);
            RoomDatabase self = this.database;
            // The result is the callable's Integer count of updated rows, delivered through the
            // continuation.
            return CoroutinesRoom.execute(self, true, callable, continuation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // app.db.form.FormDao
    public final Object insert(FormBase entity, Continuation continuation) {
        try {
            FormInputInsertCallable callable = new FormInputInsertCallable(this, entity);
            RoomDatabase self = this.database;
            // The result is the callable's Long row id.
            return CoroutinesRoom.execute(self, true, callable, continuation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, no check happens and the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
