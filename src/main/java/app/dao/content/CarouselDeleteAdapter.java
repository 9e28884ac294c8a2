/*
 * Supplies the DELETE statement Room binds to remove carousel rows by parentEntryId.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseCarousel;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CarouselDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseCarousel> {

   public CarouselDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseCarousel carousel) {
      // parentEntryId is the only value bound, so the statement removes each row that holds that
      // value.
      statement.bindString(1, carousel.parentEntryId);
   }
}
