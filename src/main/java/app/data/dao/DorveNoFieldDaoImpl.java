package app.data.dao;

import androidx.room.CoroutinesRoom;


import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType;
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoFieldType;

import kotlinx.coroutines.BuildersKt;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import dorveno.DatabaseDorveNoField;

/**
 * DAO for DatabaseDorveNoField. Each write runs inline when a transaction is already open on this
 * database, and through a coroutine dispatcher otherwise.
 */
public final class DorveNoFieldDaoImpl extends DorveNoFieldService {
    public final RoomDatabase database;
    public final DorveNoFieldInsertAdapter insertAdapter;
    public final DorveNoFieldUpdateAdapter updateAdapter;
    public final DorveNoFieldDeleteByConversationQuery deleteByConversationQuery;

    public DorveNoFieldDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DorveNoFieldInsertAdapter(this, database);
        new DorveNoFieldDeleteAdapter(database);
        this.updateAdapter = new DorveNoFieldUpdateAdapter(this, database);
        this.deleteByConversationQuery = new DorveNoFieldDeleteByConversationQuery(database);
    }

    /**
     * Maps each DorveNoErrorType to the text stored in the errorType column. Changing a string
     * changes what is written for that value, and rows stored earlier keep the old text.
     */
    public static String errorTypeToString(DorveNoFieldDaoImpl dorveNoFieldDaoImpl, DorveNoErrorType dorveNoErrorType) {
        // getClass() is called only for its null check: a null instance throws
        // NullPointerException, and the result is discarded.
        dorveNoFieldDaoImpl.getClass();
        // A null dorveNoErrorType throws NullPointerException at the switch, before the default
        // branch is reached.
        switch (dorveNoErrorType) {
            case EmailFormat:
                return "EmailFormat";
            case NumberFormat:
                return "NumberFormat";
            case PhoneFormat:
                return "PhoneFormat";
            case RequiredField:
                return "RequiredField";
            case MaxLength:
                return "MaxLength";
            case RequiresTermsAccepted:
                return "RequiresTermsAccepted";
            case None:
                return "None";
            default:
                // Any constant not listed above throws instead of writing an unmapped string.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + dorveNoErrorType);
        }
    }

    /**
     * Maps each DorveNoFieldType to the text stored in the type column. The same null and
     * unlisted-value rules apply as in errorTypeToString.
     */
    public static String fieldTypeToString(DorveNoFieldDaoImpl dorveNoFieldDaoImpl, DorveNoFieldType dorveNoFieldType) {
        dorveNoFieldDaoImpl.getClass();
        switch (dorveNoFieldType) {
            case Email:
                return "Email";
            case Text:
                return "Text";
            case Number:
                return "Number";
            case Phone:
                return "Phone";
            case Checkbox:
                return "Checkbox";
            case ChoiceList:
                return "ChoiceList";
            default:
                // Any constant not listed above throws, so a new field type must be added here
                // before it can be stored.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + dorveNoFieldType);
        }
    }

    @Override
    public final Object insert(DatabaseDorveNoField entity, Continuation continuation) {
        try {
            DatabaseDorveNoField databaseDorveNoField = entity;
            DorveNoFieldInsertCallable originalParameter = new DorveNoFieldInsertCallable(this, databaseDorveNoField);
            RoomDatabase database = this.database;
            // Already inside a transaction: run directly on the current thread.
            return CoroutinesRoom.execute(database, true, originalParameter, continuation);
        } catch (Throwable thrown) {
            // Checked exceptions from call() escape unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object update(DatabaseDorveNoField entity, Continuation continuation) {
        try {
            DatabaseDorveNoField databaseDorveNoField = entity;
            DorveNoFieldHandleTask originalParameter = new DorveNoFieldHandleTask(this, databaseDorveNoField);
            RoomDatabase database = this.database;
            // Already inside a transaction: run directly on the current thread.
            return CoroutinesRoom.execute(database, true, originalParameter, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object insertList(List list, Continuation continuation) {
        try {
            DorveNoFieldInsertListCallable originalParameter = new DorveNoFieldInsertListCallable(this, list);
            RoomDatabase database = this.database;
            // Already inside a transaction: run directly on the current thread.
            return CoroutinesRoom.execute(database, true, originalParameter, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object deleteByConversationId(UUID uuid, Continuation continuation) {
        try {
            DorveNoFieldCountTask originalParameter = new DorveNoFieldCountTask(this, uuid);
            RoomDatabase database = this.database;
            // Already inside a transaction: run directly on the current thread.
            return CoroutinesRoom.execute(database, true, originalParameter, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from call() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
