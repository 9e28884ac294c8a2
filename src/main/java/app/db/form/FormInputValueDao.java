/*
 * Writes the submitted values of a form through Room. The constructor gives each of its two
 * adapters this DAO and the database. insert, update and insertList each wrap their item or list
 * in a callable and run it through CoroutinesRoom.execute, which suspends the caller until the
 * write ends. The two static mappers turn the enum types into strings.
 */
package app.db.form;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.database.form.FormInputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the submitted values of a form (table DatabaseInputValue). Every write goes
 * through a callable that opens and commits its own transaction.
 */
public final class FormInputValueDao extends InputValueDao {
    public final RoomDatabase __db;
    public final FormInputValueInsertAdapter __insertAdapterOfFormInputValue;
    public final FormInputValueUpdateAdapter __updateAdapterOfFormInputValue;

    public FormInputValueDao(RoomDatabase database) {
        this.__db = database;
        __insertAdapterOfFormInputValue = new FormInputValueInsertAdapter(this, database);
        __updateAdapterOfFormInputValue = new FormInputValueUpdateAdapter(this, database);
    }

    /** Stores the enum as its constant's name, the form the readers parse. */
    public static String mapInputValueTypeToString(FormInputValueDao _this, InputValue.InputValueType _value) {
        // A constant missing from these cases, such as one added to the enum later, reaches
        // default and throws IllegalArgumentException; a null value throws NullPointerException at
        // the switch.
        switch (_value) {
            case SingleInputValue: return "SingleInputValue";
            case SelectedOptionsInputValue: return "SelectedOptionsInputValue";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /** Stores the enum as its constant's name, the form the readers parse. */
    public static String mapValueTypeToString(FormInputValueDao _this, Value.ValueType _value) {
        // Six constants map to their own names; any other value throws, as in the mapper above.
        switch (_value) {
            case TextValue: return "TextValue";
            case IntegerValue: return "IntegerValue";
            case DoubleValue: return "DoubleValue";
            case DateValue: return "DateValue";
            case DateTimeValue: return "DateTimeValue";
            case UrlValue: return "UrlValue";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    @Override
    public final Object insert(FormInputValue item, Continuation continuation) {
        // The true argument marks the write as a transaction, so Room runs the callable on its
        // transaction executor.
        return CoroutinesRoom.execute(__db, true, new FormInputValueInsertCallable(this, item), continuation);
    }

    @Override
    public final Object update(FormInputValue item, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new FormInputValueUpdateCallable(this, item), continuation);
    }

    @Override
    public final Object insertList(List items, Continuation continuation) {
        // The whole list goes to one callable, so one call covers all the items.
        return CoroutinesRoom.execute(__db, true, new FormInputValueInsertAllCallable(this, items), continuation);
    }
}
