/*
 * Supplies the UPDATE statement that UpdateCarouselCallable runs for a carousel row found by its
 * parentEntryId.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseCarousel;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CarouselUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseCarousel> {

   public CarouselUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseCarousel carousel) {
      // Both placeholders take the same parentEntryId, so matching rows keep their value. handle
      // then reports how many rows matched, for example 0 when none hold that value.
      statement.bindString(1, carousel.parentEntryId);
      statement.bindString(2, carousel.parentEntryId);
   }
}
