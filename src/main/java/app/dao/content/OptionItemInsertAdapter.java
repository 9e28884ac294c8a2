/*
 * Binds one DatabaseOptionItem to the six placeholders of the insert statement, so each bind index
 * must follow the column order in createQuery.
 */
package app.dao.content;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseOptionItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.format.MessageFormatUtils;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

/**
 * Inserts one option item row; a row whose (optionId, parentId) key is already stored is skipped
 * (-1), and the DAO then updates it instead.
 */
public final class OptionItemInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseOptionItem databaseOptionItem = (DatabaseOptionItem) entity;
        sqlStatement.bindString(1, databaseOptionItem.optionId);
        String title = databaseOptionItem.title;
        // Nullable columns get an explicit bindNull, because passing null to bindString throws.
        if (title == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, title);
        }
        // The cast assumes the item's type holds a MessageFormat.FormatType, and any other value
        // throws ClassCastException; the column stores the text that formatTypeName gives.
        sqlStatement.bindString(3, MessageFormatUtils.formatTypeName((MessageFormat.FormatType) databaseOptionItem.type));
        sqlStatement.bindLong(4, databaseOptionItem.sortId);
        String optionValue = databaseOptionItem.optionValue;
        if (optionValue == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, optionValue);
        }
        sqlStatement.bindString(6, databaseOptionItem.parentId);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // The column order here fixes the bind indexes: optionId is 1, title 2, type 3, sortId 4,
        // optionValue 5 and parentId 6.
        return "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId`) VALUES (?,?,?,?,?,?)";
    }

    public OptionItemInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
