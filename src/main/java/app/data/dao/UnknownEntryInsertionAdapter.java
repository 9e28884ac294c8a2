/*
 * Writes an unknown entry's id and parent entry id into DatabaseUnknownEntry. With INSERT OR
 * IGNORE, a row that violates a table constraint is dropped and insertAndReturnId yields -1 for
 * it.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import chat.database.UnknownEntry;

public final class UnknownEntryInsertionAdapter extends EntityInsertionAdapter {
    public UnknownEntryInsertionAdapter(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        UnknownEntry unknownEntry2 = (UnknownEntry) entity;
        // Both values use bindString without null checks, so each must be set.
        sqlstatement.bindString(1, unknownEntry2.id);
        sqlstatement.bindString(2, unknownEntry2.parentEntryId);
    }
}
