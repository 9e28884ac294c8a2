/*
 * Room update adapter for DatabaseRecordResult that rewrites all four columns on every row whose
 * parentEntryId matches the entity's. Like the inserter, it stores isCreated as 1 and
 * resultMessage as NULL.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import formresult.FormRecordResult;

public final class FormRecordResultUpdater extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FormRecordResult formRecordResult = (FormRecordResult) entity;
        // Placeholder 1 writes parentEntryId back as the same value placeholder 5 matches on, so
        // the key never changes.
        statement.bindString(1, formRecordResult.parentEntryId);
        // id is stored in the recordReferenceId column.
        statement.bindString(2, formRecordResult.id);
        // Every record of a records result is one the service wrote, so isCreated is 1.
        statement.bindLong(3, 1);
        // FormRecordResult carries no result message.
        statement.bindNull(4);
        statement.bindString(5, formRecordResult.parentEntryId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw, and the callable's transaction then rolls
        // back.
        return "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?";
    }

    public FormRecordResultUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
