/*
 * Binds a cross-reference's parentSectionId and parentId, in that order, to the two placeholders
 * of an INSERT OR IGNORE into the link table.
 */
package app.dao.crossref;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseFormOptionItemCrossRef;

/**
 * Inserts one section-to-option link; a link already stored is skipped (-1).
 */
public final class FormOptionItemCrossRefInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DatabaseFormOptionItemCrossRef crossRef = (DatabaseFormOptionItemCrossRef) entity;
        statement.bindLong(1, crossRef.getParentSectionId());
        statement.bindString(2, crossRef.getParentId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With OR IGNORE, a conflicting row neither throws nor aborts the surrounding transaction,
        // so a batch insert goes on past duplicates.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)";
    }

    public FormOptionItemCrossRefInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
