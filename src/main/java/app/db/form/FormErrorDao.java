/*
 * Implements the FormError entity's suspending writes on Room. Each of insert, update and
 * insertList wraps its entity or list in a callable and passes it to CoroutinesRoom.execute with
 * the transaction flag set, so every write runs inside a database transaction. The three adapters
 * are built once in the constructor and share the one RoomDatabase, and the insert and update
 * adapters also receive this DAO. Any throwable raised while starting the call is passed up
 * unchanged through rethrow.
 */
package app.db.form;

import formerror.FormErrorEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import androidx.room.RoomDatabase;

public final class FormErrorDao extends FormErrorBase {
    public final RoomDatabase database;
    public final FormErrorInsertAdapter insertAdapter;
    public final FormErrorDeleteAdapter deleteAdapter;
    public final FormErrorUpdateAdapter updateAdapter;

    public FormErrorDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new FormErrorInsertAdapter(this, database);
        deleteAdapter = new FormErrorDeleteAdapter(database);
        updateAdapter = new FormErrorUpdateAdapter(this, database);
    }

    /**
     * Turns an error type into the text stored for it, which is the constant's own name: for
     * example, FormRequestExpired becomes "FormRequestExpired". The _this argument is not read. A
     * constant missing from the switch throws IllegalArgumentException, and a null value throws
     * NullPointerException at the switch itself.
     */
    public static String errorTypeToString(FormErrorDao _this, FormError.ErrorType _value) {
        switch (_value) {
            case InvalidFormResponse: return "InvalidFormResponse";
            case FormRequestExpired: return "FormRequestExpired";
            case ApiResultErrorCode: return "ApiResultErrorCode";
            case InternalServerError: return "InternalServerError";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * The returned Object is either the callable's result or the coroutine suspension marker,
     * following Kotlin's convention for suspend functions called from Java.
     */
    @Override
    public final Object insert(FormErrorEntity o, Continuation continuation) {
        try {
            FormErrorEntity entity = o;
            FormErrorInsertCallable callable = new FormErrorInsertCallable(this, entity);
            RoomDatabase db = this.database;
            Object result;
            // Run inline inside an open transaction, otherwise switch to the transaction dispatcher.
            result = CoroutinesRoom.execute(db, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object update(FormErrorEntity o, Continuation continuation) {
        try {
            FormErrorEntity entity = o;
            FormErrorUpdateCallable callable = new FormErrorUpdateCallable(this, entity);
            RoomDatabase db = this.database;
            Object result;
            // Run inline inside an open transaction, otherwise switch to the transaction dispatcher.
            result = CoroutinesRoom.execute(db, true, callable, continuation);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The raw List goes to the callable as is, so even an empty list passes through execute and
     * its transaction.
     */
    @Override
    public final Object insertList(List list, Continuation continuation) {
        try {
            FormErrorInsertListCallable callable = new FormErrorInsertListCallable(this, list);
            RoomDatabase db = this.database;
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
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, propagates with its own type. The declared RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
