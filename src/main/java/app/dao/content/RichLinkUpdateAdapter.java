/*
 * Builds the UPDATE OR ABORT statement for rich links. bind first fills the eight SET values in
 * column order and then binds imageId again for the WHERE clause, so the row keeps its imageId.
 * description alone can be NULL.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseRichLink;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RichLinkUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseRichLink databaseRichLink = (DatabaseRichLink) entity;
        // Positions 1 to 8 match the SET list; reordering fields here without changing createQuery
        // would write values into the wrong columns.
        sqlStatement.bindString(1, databaseRichLink.imageId);
        sqlStatement.bindString(2, databaseRichLink.title);
        sqlStatement.bindString(3, databaseRichLink.url);
        sqlStatement.bindString(4, databaseRichLink.assetUrl);
        sqlStatement.bindString(5, databaseRichLink.mimeType);
        String description = databaseRichLink.description;
        if (description == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, description);
        }
        sqlStatement.bindString(7, databaseRichLink.name);
        sqlStatement.bindString(8, databaseRichLink.parentEntryId);
        // The WHERE value reuses the entity's own imageId, so a link with imageId "x" updates only
        // the row whose imageId is "x".
        sqlStatement.bindString(9, databaseRichLink.imageId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw, and the calling UpdateRichLinkCallable then
        // rolls back its transaction.
        return "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?";
    }

    public RichLinkUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
