/*
 * Supplies the insert statement and binding for a carousel, whose only stored column is
 * parentEntryId.
 */
package app.dao.content;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseCarousel;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CarouselInsertAdapter extends EntityInsertionAdapter<DatabaseCarousel> {

   public CarouselInsertAdapter(final RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      // OR IGNORE skips a conflicting row silently, and the id returned for a skipped row is -1.
      return "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final DatabaseCarousel composable) {
      statement.bindString(1, composable.parentEntryId);
   }
}
