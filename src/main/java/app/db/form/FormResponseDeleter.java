/*
 * Room delete adapter for DatabaseFormResponse, keyed on parentEntryId, so every row that shares
 * the entity's parentEntryId is removed.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import formresult.FormResultRecord;

public final class FormResponseDeleter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The only placeholder takes parentEntryId, and a non-FormResultRecord entity fails the
        // cast.
        statement.bindString(1, ((FormResultRecord) entity).parentEntryId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?";
    }

    public FormResponseDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
