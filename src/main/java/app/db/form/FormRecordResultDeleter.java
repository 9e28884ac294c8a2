/*
 * Room delete adapter for DatabaseRecordResult, keyed on parentEntryId, so one call removes every
 * row that shares the entity's parentEntryId.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import formresult.FormRecordResult;

public final class FormRecordResultDeleter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The only placeholder takes parentEntryId; a non-FormRecordResult entity fails the cast.
        statement.bindString(1, ((FormRecordResult) entity).parentEntryId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?";
    }

    public FormRecordResultDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
