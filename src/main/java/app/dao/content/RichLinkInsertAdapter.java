/*
 * Builds the INSERT OR IGNORE statement for rich links. bind writes the eight entity fields in the
 * order of the column list, and description is the only value with a null branch.
 */
package app.dao.content;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseRichLink;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RichLinkInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseRichLink databaseRichLink = (DatabaseRichLink) entity;
        // Indexes 1 to 8 follow the column list in createQuery: imageId, title, url, assetUrl,
        // mimeType, description, name, parentEntryId.
        sqlStatement.bindString(1, databaseRichLink.imageId);
        sqlStatement.bindString(2, databaseRichLink.title);
        sqlStatement.bindString(3, databaseRichLink.url);
        sqlStatement.bindString(4, databaseRichLink.assetUrl);
        sqlStatement.bindString(5, databaseRichLink.mimeType);
        String description = databaseRichLink.description;
        // A null description is stored as SQL NULL instead of being passed to bindString.
        if (description == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, description);
        }
        sqlStatement.bindString(7, databaseRichLink.name);
        sqlStatement.bindString(8, databaseRichLink.parentEntryId);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, without raising an error, so callers see
        // an id of -1 for that row.
        return "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public RichLinkInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
