/*
 * Room update adapter that rewrites every column of the DatabaseFormError row keyed by an entity's
 * parentEntryId. It uses the same four bindings as the insert adapter plus a fifth parameter for
 * the key.
 */
package app.db.form;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import formerror.FormErrorEntity;

public final class FormErrorUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final FormErrorDao dao;

    public FormErrorUpdateAdapter(FormErrorDao formErrorDao, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.dao = formErrorDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        FormErrorEntity formErrorEntity = (FormErrorEntity) entity;
        sqlStatement.bindString(1, formErrorEntity.parentEntryId);
        sqlStatement.bindString(2, FormErrorDao.errorTypeToString(this.dao, formErrorEntity.errorType));
        sqlStatement.bindString(3, formErrorEntity.errorMessage);
        String errorCode = formErrorEntity.errorCode;
        if (errorCode == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, errorCode);
        }
        // The WHERE key is the entity's own parentEntryId, so the SET keeps the row's key
        // unchanged. When no row matches, nothing is touched and handle counts zero.
        sqlStatement.bindString(5, formErrorEntity.parentEntryId);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?";
    }
}
