/*
 * Performs one carousel insert inside its own transaction through CarouselDaoImpl's insert adapter
 * and returns the row id. The work is wrapped in a Sentry child span when a parent span is active.
 */
package app.dao.content;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import app.database.entity.DatabaseCarousel;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCarouselCallable implements Callable {
   public final DatabaseCarousel carousel;
   public final CarouselDaoImpl dao;

   public InsertCarouselCallable(CarouselDaoImpl dao, DatabaseCarousel carousel) {
      this.dao = dao;
      this.carousel = carousel;
   }

   @Override
   public Long call() {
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

      Long rowId;
      try {
         // With OR IGNORE, a carousel whose parentEntryId conflicts is skipped, and the result is
         // -1 rather than an exception.
         rowId = dao.insertAdapter.insertAndReturnId(this.carousel);
         database.setTransactionSuccessful();
         if (span != null) {
            span.setStatus(SpanStatus.OK);
         }
      } finally {
         // endTransaction commits only if setTransactionSuccessful ran. Otherwise it rolls back,
         // and the span is finished either way.
         database.endTransaction();
         if (span != null) {
            span.finish();
         }
      }

      return rowId;
   }
}
