/*
 * Supplies the DELETE statement, and its bindings, for one attachment row keyed by the pair of id
 * and parentEntryId.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseAttachment;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttachmentDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseAttachment> {

   public AttachmentDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseAttachment attachment) {
      // Binding order must match the query: id fills the first placeholder and parentEntryId the
      // second. Both go through bindString with no null check.
      statement.bindString(1, attachment.id);
      statement.bindString(2, attachment.parentEntryId);
   }
}
