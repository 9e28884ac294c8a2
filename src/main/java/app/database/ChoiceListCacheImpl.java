/*
 * Writes the links between a conversation's fields and their choice lists through Room; none of
 * its methods reads. The constructor builds one insert adapter and one update adapter over the
 * same database. Each public method hands its work to CoroutinesRoom.execute, which suspends the
 * caller while the adapter's statement runs inside a transaction, and returns the adapter's result
 * as the coroutine's value.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room-backed writes of DatabaseChoiceListCrossRef (which choice list a conversation's field
 * uses); the conversation id is stored as Room's UUID bytes, as the DorveNo field rows store it.
 */
public final class ChoiceListCacheImpl extends ChoiceListCache {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public ChoiceListCacheImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row whose key is already stored is skipped rather than
                // failing, and insertAndReturnId then yields -1 for it.
                return "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                DatabaseChoiceListCrossRef crossRef = (DatabaseChoiceListCrossRef) entity;
                statement.bindString(1, crossRef.getName());
                statement.bindString(2, crossRef.getChoiceListId());
                // The UUID is bound as the bytes from UUIDUtil, the same encoding the update's
                // WHERE clause uses, so rows written here match later updates.
                statement.bindBlob(3, UUIDUtil.convertUUIDToByte(crossRef.getConversationId()));
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // The row is found by choiceListId and conversationId, and the SET writes those
                // two back unchanged, so only name really changes. A pair that isn't stored
                // updates nothing, and handle returns 0.
                return "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                DatabaseChoiceListCrossRef crossRef = (DatabaseChoiceListCrossRef) entity;
                // Converted once and bound twice: at place 3 for the SET and at place 5 for the
                // WHERE.
                byte[] conversationId = UUIDUtil.convertUUIDToByte(crossRef.getConversationId());
                statement.bindString(1, crossRef.getName());
                statement.bindString(2, crossRef.getChoiceListId());
                statement.bindBlob(3, conversationId);
                statement.bindString(4, crossRef.getChoiceListId());
                statement.bindBlob(5, conversationId);
            }
        };
    }

    @Override
    public Object insert(DatabaseChoiceListCrossRef crossRef, Continuation continuation) {
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> insertAdapter.insertAndReturnId(crossRef)), continuation);
    }

    @Override
    public Object update(DatabaseChoiceListCrossRef crossRef, Continuation continuation) {
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> updateAdapter.handle(crossRef)), continuation);
    }

    @Override
    public Object insertList(List crossRefs, Continuation continuation) {
        // The whole list shares one transaction; the returned ids follow the list's order, with -1
        // at each row that was ignored.
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> insertAdapter.insertAndReturnIdsList(crossRefs)), continuation);
    }
}
