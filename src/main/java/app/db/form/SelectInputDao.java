/*
 * Bridges suspend-style DAO calls for DatabaseSelectInput to Room: insert, update and insertList
 * wrap their argument in a callable and pass it to CoroutinesRoom.execute with the caller's
 * continuation. The callables come back to this object for the database and for the insert and
 * update adapters, and those adapters call inputTypeToString to fill the inputType column. Checked
 * exceptions from the work reach the caller unchanged through sneakyThrow.
 */
package app.db.form;

import app.database.form.DatabaseSelectInput;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.database.form.DatabaseSelectInput;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Writes DatabaseSelectInput rows. Each write runs its callable in one transaction, on the caller's thread
 * when a transaction is already open there.
 */
public final class SelectInputDao extends SelectInputAdapterBase {
    public final RoomDatabase database;
    public final SelectInputInsertAdapter insertAdapter;
    public final SelectInputUpdateAdapter updateAdapter;

    /**
     * database is assigned first because the adapters are built from it and hold this DAO, and the
     * callables later read both fields.
     */
    public SelectInputDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SelectInputInsertAdapter(this, database);
        new SelectInputDeleteAdapter(database);
        this.updateAdapter = new SelectInputUpdateAdapter(this, database);
    }

    /**
     * Stores each of the four input types under its constant name, e.g. TextInput becomes
     * "TextInput"; any other value throws IllegalArgumentException and a null one throws
     * NullPointerException, which makes the whole bind fail.
     */
    public static String inputTypeToString(SelectInputDao dao, Input.InputType enumValue) {
        String value;
        switch (enumValue) {
            case SelectInput:
                value = "SelectInput";
                break;
            case OptionPickerInput:
                value = "OptionPickerInput";
                break;
            case DatePickerInput:
                value = "DatePickerInput";
                break;
            case TextInput:
                value = "TextInput";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumValue);
        }
        return value;
    }

    @Override
    public final Object insert(DatabaseSelectInput entity, Continuation continuation) {
        try {
            DatabaseSelectInput input = entity;
            // The result is the new row id, or Kotlin's suspension marker when the call suspends,
            // as for any suspend function called from Java.
            SelectInputInsertCallable callable = new SelectInputInsertCallable(this, input);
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
    public final Object update(DatabaseSelectInput entity, Continuation continuation) {
        try {
            DatabaseSelectInput input = entity;
            SelectInputUpdateCallable callable = new SelectInputUpdateCallable(this, input);
            RoomDatabase database = this.database;
            Object result;
            result = CoroutinesRoom.execute(database, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object insertList(List entities, Continuation continuation) {
        try {
            // The whole list becomes one transaction inside the callable, so all of its rows
            // commit or roll back together.
            SelectInputInsertListCallable callable = new SelectInputInsertListCallable(this, entities);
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
        // The erased cast checks nothing, so the original throwable propagates unwrapped; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
