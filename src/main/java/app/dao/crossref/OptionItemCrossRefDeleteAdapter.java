/*
 * Gives Room the statement and bindings to delete one link between an entry and an option item. A
 * row is removed only when both entryId and optionId match the entity.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseOptionItemCrossRef;

public final class OptionItemCrossRefDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        // Throws ClassCastException if the adapter receives any other entity type.
        DatabaseOptionItemCrossRef databaseOptionItemCrossRef = (DatabaseOptionItemCrossRef) entity;
        // Indexes 1 and 2 follow the WHERE clause order: entryId, then optionId.
        sqlStatement.bindString(1, databaseOptionItemCrossRef.entryId);
        sqlStatement.bindString(2, databaseOptionItemCrossRef.optionId);
    }

    public OptionItemCrossRefDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
