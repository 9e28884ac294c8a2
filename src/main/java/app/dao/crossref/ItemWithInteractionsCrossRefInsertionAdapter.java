/*
 * Room insert adapter for DatabaseItemWithInteractionsCrossRef. createQuery gives a two-column
 * INSERT OR IGNORE, and bind fills itemId and parentId from each entity.
 * InteractionOptionItemCrossRefDaoImpl's insert Callables run it through insertAndReturnId and
 * insertAndReturnIdsList.
 */
package app.dao.crossref;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseItemWithInteractionsCrossRef;

public final class ItemWithInteractionsCrossRefInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseItemWithInteractionsCrossRef databaseItemWithInteractionsCrossRef = (DatabaseItemWithInteractionsCrossRef) entity;
        // Binding positions follow the column list in createQuery: itemId first, parentId second.
        supportSQLiteStatement.bindLong(1, databaseItemWithInteractionsCrossRef.itemId);
        supportSQLiteStatement.bindString(2, databaseItemWithInteractionsCrossRef.parentId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR IGNORE means a row that breaks a UNIQUE or PRIMARY KEY constraint is dropped silently
        // and the transaction continues.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)";
    }

    public ItemWithInteractionsCrossRefInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
