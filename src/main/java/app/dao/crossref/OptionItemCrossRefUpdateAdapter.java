/*
 * Gives Room the update statement for entry–option links, which the update callable runs through
 * handle. Because of OR ABORT, a constraint violation throws and that statement's changes are
 * undone.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseOptionItemCrossRef;

public final class OptionItemCrossRefUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseOptionItemCrossRef databaseOptionItemCrossRef = (DatabaseOptionItemCrossRef) entity;
        // SET and WHERE both receive entryId and then optionId, so a matching row keeps its key
        // values and counts as 1, while no match gives 0.
        sqlStatement.bindString(1, databaseOptionItemCrossRef.entryId);
        // Read once and bound at index 2 for SET and at index 4 for WHERE.
        String optionId = databaseOptionItemCrossRef.optionId;
        sqlStatement.bindString(2, optionId);
        sqlStatement.bindString(3, databaseOptionItemCrossRef.entryId);
        sqlStatement.bindString(4, optionId);
    }

    public OptionItemCrossRefUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
