/*
 * Room update adapter that rewrites the DatabaseSingleInputSection row whose id equals an
 * InputSection2's sortOrder. It binds five SET values and the key from the entity's fields.
 */
package app.db.form;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.InputSection2;

public final class SingleInputSectionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final SingleInputSectionDao dao;

    public SingleInputSectionUpdateAdapter(SingleInputSectionDao singleInputSectionDao, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.dao = singleInputSectionDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        InputSection2 inputSection2 = (InputSection2) entity;
        sqlStatement.bindString(1, inputSection2.parentEntryId);
        // title is stored in the nextSectionInputId column, as SQL NULL when absent.
        String title = inputSection2.title;
        if (title == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, title);
        }
        // required goes into submitForm as 1 or 0, or as NULL when unset; for example,
        // Boolean.TRUE binds 1.
        Boolean required = inputSection2.required;
        Integer valueOf = required == null ? null : Integer.valueOf(required.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindLong(3, valueOf.intValue());
        }
        // The call only validates the type and throws for anything other than SingleInputSection,
        // so the literal bound next is the only value this column receives.
        SingleInputSectionDao.sectionTypeToString(this.dao, inputSection2.sectionType);
        sqlStatement.bindString(4, "SingleInputSection");
        long sortOrder = inputSection2.sortOrder;
        sqlStatement.bindLong(5, sortOrder);
        sqlStatement.bindLong(6, sortOrder);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?";
    }
}
