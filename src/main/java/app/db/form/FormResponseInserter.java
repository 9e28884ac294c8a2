/*
 * Room insert adapter for DatabaseFormResponse that writes parentEntryId, resultType as text and
 * an optional formTitle. It keeps the FormResultDao only so that resultType can be converted
 * through that DAO's formResultTypeToString.
 */
package app.db.form;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import formresult.FormResultRecord;

public final class FormResponseInserter extends EntityInsertionAdapter {
    /**
     * Passed to FormResultDao.formResultTypeToString when binding resultType.
     */
    public final FormResultDao dao;

    public FormResponseInserter(FormResultDao formResultDao, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.dao = formResultDao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FormResultRecord formResultRecord = (FormResultRecord) entity;
        statement.bindString(1, formResultRecord.parentEntryId);
        // resultType is stored as the string that formResultTypeToString returns, not as the enum
        // object.
        statement.bindString(2, FormResultDao.formResultTypeToString(this.dao, formResultRecord.resultType));
        String formTitle = formResultRecord.formTitle;
        // A null formTitle is bound as SQL NULL, since bindString cannot take it.
        if (formTitle == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, formTitle);
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE makes a row that breaks a constraint be skipped silently instead of failing
        // the insert.
        return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)";
    }
}
