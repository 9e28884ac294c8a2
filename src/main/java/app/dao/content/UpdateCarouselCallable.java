/*
 * Performs one carousel update inside a transaction through CarouselDaoImpl's update adapter and
 * returns the count of matched rows. A Sentry child span is recorded when a parent span is active.
 */
package app.dao.content;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import app.database.entity.DatabaseCarousel;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UpdateCarouselCallable implements Callable {
   public final DatabaseCarousel carousel;
   public final CarouselDaoImpl dao;

   public UpdateCarouselCallable(CarouselDaoImpl dao, DatabaseCarousel carousel) {
      this.dao = dao;
      this.carousel = carousel;
   }

   @Override
   public Integer call() {
      // trace the query as a child of the current Sentry span, if any
      ISpan parent = Sentry.getSpan();
      ISpan span;
      if (parent != null) {
         span = parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao");
      } else {
         span = null;
      }

      CarouselDaoImpl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();

      Integer updated;
      try {
         // The adapter matches by parentEntryId and writes the same value back. The count is 0
         // when no carousel holds that parentEntryId.
         updated = dao.updateAdapter.handle(this.carousel);
         database.setTransactionSuccessful();
         if (span != null) {
            span.setStatus(SpanStatus.OK);
         }
      } finally {
         // This runs in finally and commits only if the success flag was set before. The span is
         // finished afterwards in every case.
         database.endTransaction();
         if (span != null) {
            span.finish();
         }
      }

      return updated;
   }
}
