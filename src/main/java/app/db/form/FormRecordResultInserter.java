package app.db.form;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import formresult.FormRecordResult;

public final class FormRecordResultInserter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        FormRecordResult formRecordResult = (FormRecordResult) obj;
        statement.bindString(1, formRecordResult.parentEntryId);
        statement.bindString(2, formRecordResult.recordReferenceId);
        // isCreated is stored as 1 or 0.
        statement.bindLong(3, formRecordResult.isCreated ? 1 : 0);
        String str = formRecordResult.resultMessage;
        // resultMessage is the only column here that may be null; it is bound as SQL NULL.
        if (str == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str);
        }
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
