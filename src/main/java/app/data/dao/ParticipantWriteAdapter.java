/*
 * Picks one of two statements by the constructor's kind: 0 updates a conversation's inbound
 * high-watermark entry id, and any other value deletes a conversation-participant link row by
 * identifier and subject. createQuery and bind share the same switch, so the placeholders each
 * case binds match its own SQL.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseConversationParticipantCrossRef;
import update.InboundConversationUpdate;
import androidx.room.util.UUIDUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class ParticipantWriteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public ParticipantWriteAdapter(RoomDatabase roomdatabase, int kind) {
        super(roomdatabase);
        this.kind = kind;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            default:
                return "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        switch (this.kind) {
            case 0:
                InboundConversationUpdate inboundConversationUpdate = (InboundConversationUpdate) entity;
                // identifier is converted to a blob for both the SET and the WHERE slot, so only
                // the watermark changes, and no match gives a count of 0.
                sqlstatement.bindBlob(1, UUIDUtil.convertUUIDToByte(inboundConversationUpdate.identifier));
                sqlstatement.bindString(2, inboundConversationUpdate.inboundHighWatermarkEntryId);
                sqlstatement.bindBlob(3, UUIDUtil.convertUUIDToByte(inboundConversationUpdate.identifier));
                return;
            default:
                DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = (DatabaseConversationParticipantCrossRef) entity;
                // Deleting needs only the two key values, and handle then returns how many link
                // rows were removed.
                sqlstatement.bindBlob(1, UUIDUtil.convertUUIDToByte(databaseConversationParticipantCrossRef.identifier));
                sqlstatement.bindString(2, databaseConversationParticipantCrossRef.subject);
                return;
        }
    }
}
