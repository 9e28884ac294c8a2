/*
 * Builds the Room delete statement that removes rich link rows by imageId, binding that one value
 * from the entity.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseRichLink;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RichLinkDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Casts to DatabaseRichLink, so any other entity type throws ClassCastException; the only
     * placeholder is imageId at index 1.
     */
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        sqlStatement.bindString(1, ((DatabaseRichLink) entity).imageId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // Every row with this imageId is removed.
        return "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?";
    }

    public RichLinkDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
