/*
 * Room DAO for DatePickerInput rows. insert, update and insertList each wrap their argument in a
 * matching callable and pass it, with the transaction flag set, to CoroutinesRoom.execute on the
 * held database. The constructor builds the insert and update adapters and exposes them, with the
 * database, as public fields. inputTypeToString gives the text stored for an input's type, and any
 * throwable from the execute path reaches the caller unwrapped through rethrow.
 */
package app.db.form;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import app.database.form.DatePickerInput;

public final class InputDao extends DatePickerInputAdapterBase {
    public final RoomDatabase database;
    public final DatePickerInputInsertAdapter insertAdapter;
    public final DatePickerInputUpdateAdapter updateAdapter;

    public InputDao(RoomDatabase coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertAdapter = new DatePickerInputInsertAdapter(this, coreDatabase_Impl);
        new DatePickerInputDeleteAdapter(coreDatabase_Impl);
        this.updateAdapter = new DatePickerInputUpdateAdapter(this, coreDatabase_Impl);
    }

    /**
     * Maps each of the four InputType constants to its own name; for example, TextInput maps to
     * "TextInput". getClass() throws NullPointerException for a null DAO, and a null inputType
     * fails at the switch. Any other constant raises IllegalArgumentException.
     */
    public static String inputTypeToString(InputDao inputDao, Input.InputType inputType) {
        String str;
        inputDao.getClass();
        switch (inputType) {
            case SelectInput:
                str = "SelectInput";
                break;
            case OptionPickerInput:
                str = "OptionPickerInput";
                break;
            case DatePickerInput:
                str = "DatePickerInput";
                break;
            case TextInput:
                str = "TextInput";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + inputType);
        }
        return str;
    }

    @Override
    public final Object insert(DatePickerInput entity, Continuation continuation) {
        try {
            DatePickerInput datePickerInput = entity;
            DatePickerInputInsertCallable callable = new DatePickerInputInsertCallable(this, datePickerInput);
            androidx.room.RoomDatabase roomDatabase = this.database;
            Object result;
            // Inside an open transaction the work runs directly, otherwise on the transaction dispatcher.
            result = CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object update(DatePickerInput entity, Continuation mapItemContinuation) {
        try {
            DatePickerInput datePickerInput = entity;
            DatePickerInputUpdateCallable callable = new DatePickerInputUpdateCallable(this, datePickerInput);
            androidx.room.RoomDatabase roomDatabase = this.database;
            Object result;
            result = CoroutinesRoom.execute(roomDatabase, true, callable, mapItemContinuation);
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            DatePickerInputInsertListCallable callable = new DatePickerInputInsertListCallable(this, list);
            androidx.room.RoomDatabase roomDatabase = this.database;
            Object result;
            result = CoroutinesRoom.execute(roomDatabase, true, callable, listMapContinuation);
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
