/*
 * Room insertion adapter that writes a FormErrorEntity as one DatabaseFormError row. It turns the
 * error type into text through the DAO and stores a missing error code as SQL NULL.
 */
package app.db.form;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import formerror.FormErrorEntity;
import androidx.room.EntityInsertionAdapter;

public final class FormErrorInsertAdapter extends EntityInsertionAdapter {
    public final FormErrorDao dao;

    public FormErrorInsertAdapter(FormErrorDao formErrorDao, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.dao = formErrorDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        FormErrorEntity formErrorEntity = (FormErrorEntity) entity;
        sqlStatement.bindString(1, formErrorEntity.parentEntryId);
        // The error type goes through FormErrorDao.errorTypeToString, which is the only use this
        // adapter makes of its DAO reference.
        sqlStatement.bindString(2, FormErrorDao.errorTypeToString(this.dao, formErrorEntity.errorType));
        sqlStatement.bindString(3, formErrorEntity.errorMessage);
        String errorCode = formErrorEntity.errorCode;
        if (errorCode == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, errorCode);
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes a conflicting row a no-op instead of an error, and the insert then
        // reports row id -1.
        return "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)";
    }
}
