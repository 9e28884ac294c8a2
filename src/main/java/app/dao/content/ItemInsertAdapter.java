/*
 * Supplies the insert statement and bindings for item rows with parent, title, optional subtitle,
 * image id and itemId.
 */
package app.dao.content;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseItemWithInteractions;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ItemInsertAdapter extends EntityInsertionAdapter<DatabaseItemWithInteractions> {

   public ItemInsertAdapter(final RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      // nullif stores an itemId of 0 as NULL and passes any other value through, so 0 becomes NULL
      // while 42 stays 42. OR IGNORE skips conflicting rows.
      return "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseItemWithInteractions item) {
      statement.bindString(1, item.getParentEntryId());
      statement.bindString(2, item.getTitle());
      // subTitle is the only nullable value. parentEntryId, title and imageId go through
      // bindString unchecked.
      if (item.getSubTitle() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, item.getSubTitle());
      }

      statement.bindString(4, item.getImageId());
      statement.bindLong(5, item.getItemId());
   }
}
