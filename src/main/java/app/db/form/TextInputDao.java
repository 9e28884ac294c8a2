/*
 * Implements the TextInput entity's suspending writes on Room. insert, update and insertList each
 * wrap their argument in a callable that holds this DAO and pass it to CoroutinesRoom.execute with
 * the transaction flag set. The callables then read __db and the adapter fields back from the DAO.
 * The static enum mappers give each enum the text stored in its column, and the update adapter
 * calls them while binding. Throwables raised by execute reach the caller unchanged through
 * rethrow.
 */
package app.db.form;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import androidx.room.RoomDatabase;
import app.database.form.TextInput;

public final class TextInputDao extends TextInputBase {
    /**
     * Shared by the callables, which begin and end their transactions on it.
     */
    public final RoomDatabase __db;
    /**
     * Read by the insert callables for both single and list inserts.
     */
    public final TextInputInsertAdapter __insertAdapterOfTextInput;
    /**
     * Read by TextInputUpdateCallable to run handle.
     */
    public final TextInputUpdateAdapter __updateAdapterOfTextInput;

    /**
     * The update adapter uses the DAO passed here to reach the enum mappers.
     */
    public TextInputDao(RoomDatabase database) {
        this.__db = database;
        __insertAdapterOfTextInput = new TextInputInsertAdapter(this, database);
        new TextInputDeleteAdapter(database);
        __updateAdapterOfTextInput = new TextInputUpdateAdapter(this, database);
    }

    /**
     * Maps each input type to its constant name for the inputType column: for example,
     * DatePickerInput becomes "DatePickerInput". The _this argument is not read. An unlisted
     * constant throws IllegalArgumentException, and null throws NullPointerException at the
     * switch.
     */
    public static String inputTypeToString(TextInputDao _this,
            Input.InputType _value) {
        switch (_value) {
            case SelectInput: return "SelectInput";
            case OptionPickerInput: return "OptionPickerInput";
            case DatePickerInput: return "DatePickerInput";
            case TextInput: return "TextInput";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Same name-for-name mapping for the 27 listed text content types, feeding the textContentType
     * column; an unlisted constant throws IllegalArgumentException.
     */
    public static String textContentTypeToString(TextInputDao _this,
            Input.TextInput.TextContentType _value) {
        switch (_value) {
            case Name: return "Name";
            case NamePrefix: return "NamePrefix";
            case GivenName: return "GivenName";
            case MiddleName: return "MiddleName";
            case FamilyName: return "FamilyName";
            case NameSuffix: return "NameSuffix";
            case Nickname: return "Nickname";
            case JobTitle: return "JobTitle";
            case OrganizationName: return "OrganizationName";
            case Location: return "Location";
            case FullStreetAddress: return "FullStreetAddress";
            case StreetAddressLine1: return "StreetAddressLine1";
            case StreetAddressLine2: return "StreetAddressLine2";
            case AddressCity: return "AddressCity";
            case AddressState: return "AddressState";
            case AddressCityAndState: return "AddressCityAndState";
            case Sublocality: return "Sublocality";
            case CountryName: return "CountryName";
            case PostalCode: return "PostalCode";
            case TelephoneNumber: return "TelephoneNumber";
            case EmailAddress: return "EmailAddress";
            case URL: return "URL";
            case CreditCardNumber: return "CreditCardNumber";
            case Username: return "Username";
            case Password: return "Password";
            case NewPassword: return "NewPassword";
            case OneTimeCode: return "OneTimeCode";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Two cases, Singleline and Multiline, each stored by name in the textInputType column.
     */
    public static String textInputTypeToString(TextInputDao _this,
            Input.TextInput.TextInputType _value) {
        switch (_value) {
            case Singleline: return "Singleline";
            case Multiline: return "Multiline";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Maps the 11 listed keyboard types by name into the keyboardType column. URL and EmailAddress
     * here are constants of the keyboard enum, separate from the content-type constants with the
     * same names.
     */
    public static String keyboardTypeToString(TextInputDao _this,
            Input.TextInput.TextKeyboardType _value) {
        switch (_value) {
            case Default: return "Default";
            case AsciiCapable: return "AsciiCapable";
            case NumbersAndPunctuation: return "NumbersAndPunctuation";
            case URL: return "URL";
            case NumberPad: return "NumberPad";
            case PhonePad: return "PhonePad";
            case NamePhonePad: return "NamePhonePad";
            case EmailAddress: return "EmailAddress";
            case DecimalPad: return "DecimalPad";
            case Twitter: return "Twitter";
            case WebSearch: return "WebSearch";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * The returned Object is either the row id from TextInputInsertCallable or the coroutine
     * suspension marker, following Kotlin's convention for suspend functions seen from Java.
     */
    @Override
    public final Object insert(TextInput entity, Continuation continuation) {
        try {
            TextInput textInput = entity;
            TextInputInsertCallable callable = new TextInputInsertCallable(this, textInput);
            RoomDatabase db = this.__db;
            Object result;
            // Run inline inside an open transaction, otherwise switch to the transaction dispatcher.
            result = CoroutinesRoom.execute(db, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves to the number of rows TextInputUpdateCallable changed: 0 when no row matches the
     * entity's id and parentSectionId.
     */
    @Override
    public final Object update(TextInput entity, Continuation continuation) {
        try {
            TextInput textInput = entity;
            TextInputUpdateCallable callable = new TextInputUpdateCallable(this, textInput);
            RoomDatabase db = this.__db;
            Object result;
            // Run inline inside an open transaction, otherwise switch to the transaction dispatcher.
            result = CoroutinesRoom.execute(db, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The untyped list goes straight to TextInputInsertAllCallable, which inserts it in one
     * transaction and resolves to the ids in list order.
     */
    @Override
    public final Object insertList(List list, Continuation continuation) {
        try {
            TextInputInsertAllCallable callable = new TextInputInsertAllCallable(this, list);
            RoomDatabase db = this.__db;
            Object result;
            // Run inline inside an open transaction, otherwise switch to the transaction dispatcher.
            result = CoroutinesRoom.execute(db, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // with its own type. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
