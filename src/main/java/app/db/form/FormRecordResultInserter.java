package app.db.form;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import formresult.FormRecordResult;

public final class FormRecordResultInserter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FormRecordResult formRecordResult = (FormRecordResult) entity;
        statement.bindString(1, formRecordResult.parentEntryId);
        statement.bindString(2, formRecordResult.id);
        // Every record of a records result is one the service wrote, so isCreated is 1.
        statement.bindLong(3, 1);
        // FormRecordResult carries no result message.
        statement.bindNull(4);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE means a row whose key already exists is skipped silently, neither replaced nor
        // reported as an error.
        return "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)";
    }

    public FormRecordResultInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
