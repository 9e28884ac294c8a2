/*
 * Room DAO for InputSection2 entities. insert and insertList wrap their argument in insert
 * callables, update wraps it in SingleInputSectionDeleteCallable, and each callable goes with the
 * transaction flag set to CoroutinesRoom.execute on the held database. The constructor builds
 * insert and update adapters and exposes them, with the database, as public fields.
 * sectionTypeToString only validates a section type, and any throwable from execute is rethrown
 * unwrapped.
 */
package app.db.form;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import app.database.form.InputSection2;

public final class SingleInputSectionDao extends SingleInputSectionAdapterBase {
    public final RoomDatabase database;
    public final SingleInputSectionInsertAdapter insertAdapter;
    public final SingleInputSectionUpdateAdapter updateAdapter;

    public SingleInputSectionDao(RoomDatabase coreDatabase_Impl) {
        this.database = coreDatabase_Impl;
        this.insertAdapter = new SingleInputSectionInsertAdapter(this, coreDatabase_Impl);
        new SingleInputSectionDeleteAdapter(coreDatabase_Impl);
        this.updateAdapter = new SingleInputSectionUpdateAdapter(this, coreDatabase_Impl);
    }

    /**
     * Returns nothing: it only checks that sectionType is SingleInputSection. Any other constant
     * throws IllegalArgumentException, and a null DAO or type throws NullPointerException. Callers
     * bind the string themselves.
     */
    public static void sectionTypeToString(SingleInputSectionDao singleInputSectionDao, InputSection.SectionType sectionType) {
        singleInputSectionDao.getClass();
        switch (sectionType) {
            case SingleInputSection:
                return;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + sectionType);
        }
    }

    @Override
    public final Object insert(InputSection2 entity, Continuation continuation) {
        try {
            InputSection2 inputSection2 = entity;
            SingleInputSectionInsertCallable callable = new SingleInputSectionInsertCallable(this, inputSection2);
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
    public final Object update(InputSection2 entity, Continuation mapItemContinuation) {
        try {
            InputSection2 inputSection2 = entity;
            SingleInputSectionDeleteCallable callable = new SingleInputSectionDeleteCallable(this, inputSection2);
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
            SingleInputSectionInsertListCallable callable = new SingleInputSectionInsertListCallable(this, list);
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
