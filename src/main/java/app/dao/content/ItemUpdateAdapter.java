/*
 * Supplies the UPDATE statement that rewrites all columns of an item row located by its itemId.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseItemWithInteractions;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ItemUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> {

   public ItemUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR ABORT turns a constraint violation into an exception that fails the surrounding
      // transaction.
      return "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseItemWithInteractions item) {
      statement.bindString(1, item.getParentEntryId());
      statement.bindString(2, item.getTitle());
      if (item.getSubTitle() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, item.getSubTitle());
      }

      statement.bindString(4, item.getImageId());
      // One itemId fills both SET and WHERE, so the row is found by its current id and keeps it.
      // For itemId 9, placeholders 5 and 6 both read 9.
      final long itemId = item.getItemId();
      statement.bindLong(5, itemId);
      statement.bindLong(6, itemId);
   }
}
