package app.db.form;

import androidx.room.RoomDatabase;
import app.data.dao.ListMapContinuation;
import app.data.dao.MapItemContinuation;
import formresult.FormResultRecord;
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase_Impl;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Writes form result records. Each write runs its callable in one transaction, on the caller's
 * thread when a transaction is already open there.
 */
public final class FormResultDao extends FormResponseDaoBase {
    public final CoreDatabase_Impl database;
    public final FormResponseInserter insertAdapter;
    public final FormResponseUpdater updateAdapter;

    public FormResultDao(CoreDatabase_Impl database) {
        this.database = database;
        // Both adapters are built once here and reused for every write through this DAO.
        this.insertAdapter = new FormResponseInserter(this, database);
        new FormResponseDeleter(database);
        this.updateAdapter = new FormResponseUpdater(this, database);
    }

    /**
     * Stores each result type as its constant's name. A null value throws NullPointerException at
     * the switch. A type not listed throws IllegalArgumentException, so a new enum constant needs
     * a case here before it can be written.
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
    public final Object insert(Object entity, Continuation continuation) {
        try {
            // An entity of another type fails here with ClassCastException, which the catch passes
            // on unchanged.
            FormResultRecord record = (FormResultRecord) entity;
            FormResultInsertCallable callable = new FormResultInsertCallable(this, record);
            RoomDatabase database = this.database;
            Object result;
            // Already inside an open transaction: run on the current thread.
            if (database.isOpenInternal() && database.inTransaction()) {
                // Running inline keeps this write inside the caller's transaction. Room ties a
                // transaction to its thread, so switching threads would leave the write outside
                // it.
                result = callable.call();
            } else {
                // Otherwise run the callable on a database dispatcher.
                androidx.room.A_2 transactionElement = continuation.getContext().get(androidx.room.A_2.f);
                ContinuationInterceptor dispatcher;
                // Falls back to f_2.b(database) when the context has no A_2 element or its d field
                // is null.
                if (transactionElement == null || (dispatcher = transactionElement.d) == null) {
                    dispatcher = androidx.room.f_2.b(database);
                }
                result = Cw.g_2.f(dispatcher, new androidx.room.d_2(callable, null), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped, so callers see the original SQL or
            // cast exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object update(Object entity, MapItemContinuation continuation) {
        try {
            FormResultRecord record = (FormResultRecord) entity;
            FormResultUpdateCallable callable = new FormResultUpdateCallable(this, record);
            RoomDatabase database = this.database;
            Object result;
            if (database.isOpenInternal() && database.inTransaction()) {
                result = callable.call();
            } else {
                androidx.room.A_2 transactionElement = continuation.getContext().get(androidx.room.A_2.f);
                ContinuationInterceptor dispatcher;
                if (transactionElement == null || (dispatcher = transactionElement.d) == null) {
                    dispatcher = androidx.room.f_2.b(database);
                }
                result = Cw.g_2.f(dispatcher, new androidx.room.d_2(callable, null), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object insertAll(List records, ListMapContinuation continuation) {
        try {
            FormResultInsertListCallable callable = new FormResultInsertListCallable(this, records);
            RoomDatabase database = this.database;
            Object result;
            if (database.isOpenInternal() && database.inTransaction()) {
                result = callable.call();
            } else {
                androidx.room.A_2 transactionElement = continuation.getContext().get(androidx.room.A_2.f);
                ContinuationInterceptor dispatcher;
                if (transactionElement == null || (dispatcher = transactionElement.d) == null) {
                    dispatcher = androidx.room.f_2.b(database);
                }
                result = Cw.g_2.f(dispatcher, new androidx.room.d_2(callable, null), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the callable's checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
