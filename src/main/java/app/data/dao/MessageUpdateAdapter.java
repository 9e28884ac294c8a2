/*
 * Rewrites every column of an existing DatabaseMessage row from a message record and finds the row
 * by entryId. UPDATE OR ABORT stops the statement and throws when a constraint would be broken,
 * and Room's handle reports the affected-row count, 0 when no row has that entryId.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
import chat.format.MessageFormatUtils;
import message.MessageRecord;

public final class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ConversationEntryDao3 messageDao;

    public MessageUpdateAdapter(ConversationEntryDao3 conversationentrydao3, RoomDatabase coredatabase_impl) {
        super(coredatabase_impl);
        this.messageDao = conversationentrydao3;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        MessageRecord messageRecord = (MessageRecord) entity;
        // Slots 1 to 6 mirror the insert adapter's binding, so both classes must change together
        // when a column is added.
        sqlstatement.bindString(1, messageRecord.getEntryId());
        sqlstatement.bindString(2, ConversationEntryDao3.messageTypeToString(this.messageDao, messageRecord.getMessageType()));
        sqlstatement.bindString(3, MessageFormatUtils.formatTypeName(messageRecord.getFormatType()));
        String text = messageRecord.getText();
        // Null optional fields become SQL NULL, which clears any value stored before.
        if (text == null) {
            sqlstatement.bindNull(4);
        } else {
            sqlstatement.bindString(4, text);
        }
        String inReplyToMessageId = messageRecord.getInReplyToMessageId();
        if (inReplyToMessageId == null) {
            sqlstatement.bindNull(5);
        } else {
            sqlstatement.bindString(5, inReplyToMessageId);
        }
        MessageReason messageReason = messageRecord.getMessageReason();
        if (messageReason == null) {
            sqlstatement.bindNull(6);
        } else {
            sqlstatement.bindString(6, ConversationEntryDao3.messageReasonToString(this.messageDao, messageReason));
        }
        // Slot 7 is the WHERE key and repeats slot 1, so the entryId itself never changes through
        // this statement.
        sqlstatement.bindString(7, messageRecord.getEntryId());
    }
}
