/*
 * Turns a DatabaseDorveNoField into SQLite values for an insert. Enums become their name strings
 * through DorveNoFieldDaoImpl's static helpers, booleans become 1 or 0, the conversation UUID
 * becomes bytes, and the labels are reduced to their display text.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import dorveno.DatabaseDorveNoField;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.UUIDUtil;

/**
 * Binds a DatabaseDorveNoField to an 11-column insert. The bind order must match the column list
 * in createQuery.
 */
public final class DorveNoFieldInsertAdapter extends EntityInsertionAdapter {
    /**
     * Only handed to the enum-to-string helpers, which call getClass() on it, so a null here
     * throws NullPointerException on the first bind.
     */
    public final DorveNoFieldDaoImpl daoImpl;

    public DorveNoFieldInsertAdapter(DorveNoFieldDaoImpl dorveNoFieldDaoImpl, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.daoImpl = dorveNoFieldDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseDorveNoField dorveNoField = (DatabaseDorveNoField) entity;
        // computed ends up equal to hidden: it starts true and drops to false only when hidden is
        // false, so isHidden is 1 for a hidden field and 0 otherwise.
        boolean computed = true;
        supportSQLiteStatement.bindString(1, dorveNoField.name);
        supportSQLiteStatement.bindLong(2, (long) dorveNoField.order);
        // An unmapped or null type throws from the helper partway through the bind, so the
        // statement never runs for this entity.
        String fieldTypeToString = DorveNoFieldDaoImpl.fieldTypeToString(this.daoImpl, dorveNoField.type);
        supportSQLiteStatement.bindString(3, fieldTypeToString);
        supportSQLiteStatement.bindLong(4, dorveNoField.required ? 1 : 0);
        supportSQLiteStatement.bindLong(5, (long) dorveNoField.maxLength);
        supportSQLiteStatement.bindString(6, dorveNoField.userInput);
        String errorTypeToString = DorveNoFieldDaoImpl.errorTypeToString(this.daoImpl, dorveNoField.errorType);
        supportSQLiteStatement.bindString(7, errorTypeToString);
        if (!dorveNoField.hidden) {
            computed = false;
        }
        supportSQLiteStatement.bindLong(8, computed ? 1 : 0);
        // conversationId is stored as UUIDUtil bytes. The delete and update statements must
        // bind the same form, or no rows match.
        supportSQLiteStatement.bindBlob(9, UUIDUtil.convertUUIDToByte(dorveNoField.conversationId));
        // choiceListId is the only column here bound as SQL NULL when absent; the other strings go
        // straight to bindString.
        String choiceListId = dorveNoField.choiceListId;
        if (choiceListId == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, choiceListId);
        }
        // labels is used without a null check, so it must be set; only its display text is stored.
        String display = dorveNoField.labels.getDisplay();
        supportSQLiteStatement.bindString(11, display);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
