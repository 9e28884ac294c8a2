/*
 * Room data access object for MessageRecord entities. Insert, update and insertList each wrap
 * their argument in a Callable that receives this object, then hand it to CoroutinesRoom.execute,
 * which runs it against the database as a suspending call. The adapters built in the constructor
 * are held in fields on this object. Two static helpers turn message type and reason enums into
 * fixed strings.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import message.MessageRecord;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class ConversationEntryDao3 extends ConversationBase {
    public final RoomDatabase database;
    /**
     * Created once per DAO instance, with a reference back to this object and the same database.
     */
    public final MessageInsertionAdapter insertionAdapter;
    public final MessageUpdateAdapter updateAdapter;

    public ConversationEntryDao3(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MessageInsertionAdapter(this, database);
        new MessageDeletionAdapter(database);
        updateAdapter = new MessageUpdateAdapter(this, database);
    }

    /**
     * Each of the five handled constants maps to a string equal to its own name; for example,
     * FormMessage gives "FormMessage". Any other constant reaches the default branch and throws
     * IllegalArgumentException, and a null type throws NullPointerException at the switch.
     */
    public static String messageTypeToString(ConversationEntryDao3 dao, Message.ConversationEntryMessageType type) {
        String s;
        switch (type) {
            case StaticContentMessage:
                s = "StaticContentMessage";
                break;
            case ChoicesMessage:
                s = "ChoicesMessage";
                break;
            case ChoicesResponseMessage:
                s = "ChoicesResponseMessage";
                break;
            case FormMessage:
                s = "FormMessage";
                break;
            case FormResponseMessage:
                s = "FormResponseMessage";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
        return s;
    }

    /**
     * Same scheme for the three handled reasons: Consent gives "Consent". Other constants throw
     * IllegalArgumentException, and null throws NullPointerException at the switch.
     */
    public static String messageReasonToString(ConversationEntryDao3 dao, MessageReason reason) {
        String s;
        switch (reason) {
            case AutomatedResponse:
                s = "AutomatedResponse";
                break;
            case Consent:
                s = "Consent";
                break;
            case Unknown:
                s = "Unknown";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + reason);
        }
        return s;
    }

    @Override
    public final Object insert(MessageRecord entity, Continuation continuation) {
        try {
            MessageRecord record = entity;
            MessageInsertCallable task = new MessageInsertCallable(this, record);
            RoomDatabase database = this.database;
            Object result;
            // Already inside a transaction on this database: run in place
            result = CoroutinesRoom.execute(database, true, task, continuation);
            // The returned Object is either the task's result or the coroutine suspension marker;
            // in the second case the value arrives later through continuation.
            return result;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged; the throw keyword only tells the
            // compiler that the method cannot fall through.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object update(MessageRecord entity, Continuation continuation) {
        try {
            MessageRecord record = entity;
            MessageHandleCallable task = new MessageHandleCallable(this, record);
            RoomDatabase database = this.database;
            Object result;
            // Same flow as insert, but with MessageHandleCallable as the task; the true argument
            // asks Room to run the task inside a transaction.
            result = CoroutinesRoom.execute(database, true, task, continuation);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object insertList(List list, Continuation continuation) {
        try {
            MessageInsertListCallable task = new MessageInsertListCallable(this, list);
            RoomDatabase database = this.database;
            Object result;
            result = CoroutinesRoom.execute(database, true, task, continuation);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type exists only so that callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
