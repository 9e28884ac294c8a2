/*
 * Builds Room's UPDATE statement for option items. bind fills the six SET values and then the two
 * WHERE values, and both groups come from the same entity. As a result the key columns are
 * rewritten with their own values and only the row with that optionId and parentId changes. title
 * and optionValue may be null and are written as SQL NULL; the other values go straight to
 * bindString or bindLong.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseOptionItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.format.MessageFormatUtils;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

public final class OptionItemUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Placeholder order: 1 to 6 are optionId, title, type, sortId, optionValue, parentId (SET),
     * and 7 to 8 are optionId, parentId (WHERE); reordering either list breaks the match with
     * createQuery.
     */
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseOptionItem databaseOptionItem = (DatabaseOptionItem) entity;
        sqlStatement.bindString(1, databaseOptionItem.optionId);
        String title = databaseOptionItem.title;
        if (title == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, title);
        }
        // type is cast to MessageFormat.FormatType and stored as the string from
        // MessageFormatUtils.formatTypeName, so any other runtime type throws ClassCastException.
        sqlStatement.bindString(3, MessageFormatUtils.formatTypeName((MessageFormat.FormatType) databaseOptionItem.type));
        sqlStatement.bindLong(4, databaseOptionItem.sortId);
        String optionValue = databaseOptionItem.optionValue;
        if (optionValue == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, optionValue);
        }
        String parentId = databaseOptionItem.parentId;
        // parentId is read once and bound at 6 and 8; for optionId "a" and parentId "p" the
        // statement sets optionId='a', parentId='p' WHERE optionId='a' AND parentId='p'.
        sqlStatement.bindString(6, parentId);
        sqlStatement.bindString(7, databaseOptionItem.optionId);
        sqlStatement.bindString(8, parentId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, which the
        // calling Callable turns into a rollback.
        return "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?";
    }

    public OptionItemUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
