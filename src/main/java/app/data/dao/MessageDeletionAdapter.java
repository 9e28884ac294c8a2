/*
 * Deletes a stored message row matched by entryId, and Room's handle on this adapter returns the
 * number of rows removed, 0 when the entry is absent.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import message.MessageRecord;

public final class MessageDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
    }

    public MessageDeletionAdapter(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        // entryId is bound with bindString and no null check, so each record must carry one.
        sqlstatement.bindString(1, ((MessageRecord) entity).getEntryId());
    }
}
