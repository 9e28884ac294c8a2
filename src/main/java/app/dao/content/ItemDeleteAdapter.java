/*
 * Supplies the DELETE statement that removes item rows by their numeric itemId.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseItemWithInteractions;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ItemDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> {

   public ItemDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseItemWithInteractions item) {
      // Bound as a long from the getter, so the item must carry the itemId as stored for the WHERE
      // clause to match a row.
      statement.bindLong(1, item.getItemId());
   }
}
