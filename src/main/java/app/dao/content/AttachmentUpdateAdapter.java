/*
 * Supplies the UPDATE statement and bindings that UpdateAttachmentCallable uses to rewrite an
 * attachment row found by its id and parentEntryId.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseAttachment;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttachmentUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseAttachment> {

   public AttachmentUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR ABORT makes a constraint violation fail the statement with an exception, which leaves
      // the caller's transaction to roll back.
      return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseAttachment attachment) {
      statement.bindString(1, attachment.id);
      statement.bindString(2, attachment.name);
      statement.bindString(3, attachment.mimeType);
      if (attachment.url == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, attachment.url);
      }

      // The same id and parentEntryId feed both SET and WHERE, so a row is matched by its current
      // key and the key itself stays unchanged. For id a1 under p1, placeholders 1, 5, 6 and 7
      // read a1, p1, a1 and p1.
      final String parentEntryId = attachment.parentEntryId;
      statement.bindString(5, parentEntryId);
      statement.bindString(6, attachment.id);
      statement.bindString(7, parentEntryId);
   }
}
