/*
 * Runs the three writes of participant cross-references through Room's coroutine bridge as write
 * queries, each wrapping its adapter call in a transaction. insert and insertList go through the
 * insertion adapter and return row ids, while update goes through an update adapter defined inline
 * here.
 */
package app.dao.crossref;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseEntriesParticipantCrossRef;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room-backed writes of DatabaseEntriesParticipantCrossRef (which participant an entries row
 * names); each operation runs its adapter in one transaction.
 */
public final class EntriesParticipantCrossRefDaoImpl extends EntriesParticipantCrossRefDaoBase {
    public final RoomDatabase database;
    public final EntriesParticipantCrossRefInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public EntriesParticipantCrossRefDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntriesParticipantCrossRefInsertionAdapter(database);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // The WHERE clause matches a row on both key columns and SET writes the same two
                // columns back. An update therefore finds a row only when that exact pair is
                // already stored, and then leaves its values as they were.
                return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                DatabaseEntriesParticipantCrossRef crossRef = (DatabaseEntriesParticipantCrossRef) entity;
                // Indexes 1 and 2 fill SET and indexes 3 and 4 fill WHERE, each pair taken from
                // the same crossRef; for unitId 7 and subject "s", the statement sets 7 and "s"
                // where unitId is 7 and subject is "s".
                statement.bindLong(1, crossRef.getUnitId());
                statement.bindString(2, crossRef.getSubject());
                statement.bindLong(3, crossRef.getUnitId());
                statement.bindString(4, crossRef.getSubject());
            }
        };
    }

    @Override
    public Object insert(DatabaseEntriesParticipantCrossRef crossRef, Continuation continuation) {
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> insertionAdapter.insertAndReturnId(crossRef)), continuation);
    }

    @Override
    public Object update(DatabaseEntriesParticipantCrossRef crossRef, Continuation continuation) {
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> updateAdapter.handle(crossRef)), continuation);
    }

    @Override
    public Object insertList(List crossRefs, Continuation continuation) {
        return CoroutinesRoom.execute(database, true,
                () -> database.runInTransaction(() -> insertionAdapter.insertAndReturnIdsList(crossRefs)), continuation);
    }
}
