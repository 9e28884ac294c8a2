/*
 * Deletes a DatabaseUnknownEntry row matched by the entity's id, and Room's handle returns how
 * many rows were removed, 0 if the id is not stored.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import chat.database.UnknownEntry;

public final class UnknownEntryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public UnknownEntryDeletionAdapter(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        // id is bound with bindString and no null check, so each entity needs one.
        sqlstatement.bindString(1, ((UnknownEntry) entity).id);
    }
}
