/*
 * Serves two update statements from one class, chosen by the kind passed to the constructor: kind
 * 0 stores a conversation's outbound high-watermark entry id, and any other kind rewrites a
 * conversation-participant link row. Room builds the statement from createQuery and fills it
 * through bind, so both methods must branch on the same kind or the placeholders will not line up.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseConversationParticipantCrossRef;
import update.OutboundConversationUpdate;
import androidx.room.util.UUIDUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class ConversationOutboundUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public ConversationOutboundUpdateAdapter(RoomDatabase roomdatabase, int kind) {
        super(roomdatabase);
        this.kind = kind;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            default:
                return "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        switch (this.kind) {
            case 0:
                OutboundConversationUpdate outboundConversationUpdate = (OutboundConversationUpdate) entity;
                // The identifier fills both the SET and the WHERE slot, so the key is rewritten
                // with its own value and only the watermark changes. handle counts 1 per matched
                // conversation and 0 if none matched.
                sqlstatement.bindBlob(1, UUIDUtil.convertUUIDToByte(outboundConversationUpdate.identifier));
                // The watermark goes through bindString with no null check, unlike the nullable
                // columns in the message adapters, so it is expected to be set here.
                sqlstatement.bindString(2, outboundConversationUpdate.outboundHighWatermarkEntryId);
                sqlstatement.bindBlob(3, UUIDUtil.convertUUIDToByte(outboundConversationUpdate.identifier));
                return;
            default:
                DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = (DatabaseConversationParticipantCrossRef) entity;
                sqlstatement.bindBlob(1, UUIDUtil.convertUUIDToByte(databaseConversationParticipantCrossRef.identifier));
                String subject = databaseConversationParticipantCrossRef.subject;
                sqlstatement.bindString(2, subject);
                sqlstatement.bindBlob(3, UUIDUtil.convertUUIDToByte(databaseConversationParticipantCrossRef.identifier));
                // All four slots repeat the same pair, so a matched row keeps its values and the
                // returned count shows whether the pair was present.
                sqlstatement.bindString(4, subject);
                return;
        }
    }
}
