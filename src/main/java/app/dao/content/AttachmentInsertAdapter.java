/*
 * Supplies the insert statement and bindings Room uses to add attachment rows for
 * AttachmentDaoImpl's insert callables.
 */
package app.dao.content;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseAttachment;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttachmentInsertAdapter extends EntityInsertionAdapter<DatabaseAttachment> {

   public AttachmentInsertAdapter(final RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      // OR IGNORE means a row that breaks a constraint is skipped without an error, and the row id
      // returned for it is -1.
      return "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseAttachment composable) {
      statement.bindString(1, composable.id);
      statement.bindString(2, composable.name);
      statement.bindString(3, composable.mimeType);
      // url is the only column checked for null here. The other four go through bindString
      // unchecked, so they must hold values.
      if (composable.url == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, composable.url);
      }

      statement.bindString(5, composable.parentEntryId);
   }
}
