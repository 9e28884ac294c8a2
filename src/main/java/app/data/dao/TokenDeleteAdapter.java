package app.data.dao;

import conversationinput.DatabaseNotificationToken;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes a DatabaseNotificationToken row through Room's deletion adapter, matching the row on the
 * single value that bind supplies.
 */
public final class TokenDeleteAdapter extends EntityDeletionOrUpdateAdapter
{
    public TokenDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement sqlStatement, final Object entity) {
        // The token's lastModified value fills the single id placeholder, so the row removed is
        // the one whose id equals it.
        sqlStatement.bindLong(1, ((DatabaseNotificationToken)entity).lastModified);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
    }
}
