/*
 * Room update adapter for DatabaseFormResponse that rewrites parentEntryId, resultType and
 * formTitle on each row whose parentEntryId equals the record's. resultType goes through the
 * FormResultDao's converter, the same way as on insert, so stored values stay in one text form.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import formresult.FormResultRecord;

public final class FormResponseUpdater extends EntityDeletionOrUpdateAdapter {
    public final FormResultDao dao;

    /**
     * The DAO is kept only for its formResultTypeToString converter.
     */
    public FormResponseUpdater(FormResultDao formResultDao, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.dao = formResultDao;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FormResultRecord formResultRecord = (FormResultRecord) entity;
        // Placeholders 1 and 4 both take parentEntryId, so the key is written back unchanged and
        // used to match rows.
        statement.bindString(1, formResultRecord.parentEntryId);
        statement.bindString(2, FormResultDao.formResultTypeToString(this.dao, formResultRecord.resultType));
        String formTitle = formResultRecord.formTitle;
        // A null formTitle becomes SQL NULL, which clears any title already stored.
        if (formTitle == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, formTitle);
        }
        statement.bindString(4, formResultRecord.parentEntryId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the caller's transaction.
        return "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?";
    }
}
