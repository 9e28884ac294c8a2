/*
 * Routes FormResultRecord writes through Room's coroutine support: insert, update and insertList
 * each wrap their argument in a callable built with this DAO and pass it to CoroutinesRoom.execute
 * with the caller's continuation. The public database, insertAdapter and updateAdapter fields are
 * the shared state handed to those callables and adapters, so the constructor assigns database
 * before it builds the adapters. Checked exceptions from the call are rethrown unchanged through
 * sneakyThrow.
 */
package app.db.form;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import formresult.FormResultRecord;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class FormResultDao extends FormResponseDaoBase {
    public final RoomDatabase database;
    public final FormResponseInserter insertAdapter;
    public final FormResponseUpdater updateAdapter;

    public FormResultDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FormResponseInserter(this, database);
        new FormResponseDeleter(database);
        this.updateAdapter = new FormResponseUpdater(this, database);
    }

    /**
     * Maps each of the three result types to its own constant name, e.g. FormErrorResult to
     * "FormErrorResult"; any other value throws IllegalArgumentException, and a null value throws
     * NullPointerException at the switch.
     */
    public static String formResultTypeToString(FormResultDao dao, FormResult.FormResultType enumValue) {
        String value;
        switch (enumValue) {
            case FormRecordsResult:
                value = "FormRecordsResult";
                break;
            case FormErrorResult:
                value = "FormErrorResult";
                break;
            case FormInputsResponse:
                value = "FormInputsResponse";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumValue);
        }
        return value;
    }

    @Override
    public final Object insert(FormResultRecord entity, Continuation continuation) {
        try {
            FormResultRecord record = entity;
            // The value returned is either the callable's result or Kotlin's suspension marker, as
            // with any suspend function called from Java; the true flag asks Room to run the
            // callable as a transaction.
            FormResponseInsertCallable callable = new FormResponseInsertCallable(this, record);
            RoomDatabase database = this.database;
            Object result;
            // Already inside an open transaction: run on the current thread.
            result = CoroutinesRoom.execute(database, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object update(FormResultRecord entity, Continuation continuation) {
        try {
            FormResultRecord record = entity;
            FormResponseUpdateCallable callable = new FormResponseUpdateCallable(this, record);
            RoomDatabase database = this.database;
            Object result;
            result = CoroutinesRoom.execute(database, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object insertList(List records, Continuation continuation) {
        try {
            FormResponseInsertAllCallable callable = new FormResponseInsertAllCallable(this, records);
            RoomDatabase database = this.database;
            Object result;
            result = CoroutinesRoom.execute(database, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the callable's checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates unwrapped;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
