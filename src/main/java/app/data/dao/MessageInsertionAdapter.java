/*
 * Maps a message record onto the six columns of a DatabaseMessage insert and turns enum-like
 * fields into strings through the DAO's and the formatter's helpers. INSERT OR IGNORE means a row
 * that would break a table constraint is skipped without an error instead of aborting the batch.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
import chat.format.MessageFormatUtils;
import message.MessageRecord;

public final class MessageInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Kept to pass into the DAO's static converters for message type and reason.
     */
    public final ConversationEntryDao3 messageDao;

    public MessageInsertionAdapter(ConversationEntryDao3 conversationentrydao3, RoomDatabase coredatabase_impl) {
        super(coredatabase_impl);
        this.messageDao = conversationentrydao3;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        MessageRecord messageRecord = (MessageRecord) entity;
        // Placeholder numbers follow the column order in createQuery. entryId, messageType and
        // formatType are bound without null checks, so the record must supply them.
        sqlstatement.bindString(1, messageRecord.getEntryId());
        sqlstatement.bindString(2, ConversationEntryDao3.messageTypeToString(this.messageDao, messageRecord.getMessageType()));
        sqlstatement.bindString(3, MessageFormatUtils.formatTypeName(messageRecord.getFormatType()));
        String text = messageRecord.getText();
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
        // A missing reason is stored as SQL NULL instead of being passed to the converter.
        if (messageReason == null) {
            sqlstatement.bindNull(6);
        } else {
            sqlstatement.bindString(6, ConversationEntryDao3.messageReasonToString(this.messageDao, messageReason));
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
    }
}
