/*
 * Inserts a list of carousels under one transaction and returns their row ids in input order. A
 * Sentry child span traces the work if a parent span is active.
 */
package app.dao.content;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCarouselListCallable implements Callable {
   public final List carousels;
   public final CarouselDaoImpl dao;

   public InsertCarouselListCallable(CarouselDaoImpl dao, List carousels) {
      this.dao = dao;
      this.carousels = carousels;
   }

   @Override
   public List call() {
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

      List rowIds;
      try {
         // One transaction covers the whole list, so a thrown error undoes every row. A skipped
         // conflict just yields -1 at that position, for example [7, -1] for two items where the
         // second is ignored.
         rowIds = dao.insertAdapter.insertAndReturnIdsList(this.carousels);
         database.setTransactionSuccessful();
         if (span != null) {
            span.setStatus(SpanStatus.OK);
         }
      } finally {
         // This runs in finally, committing only when the success flag was set. The span is then
         // finished without an OK status if the insert threw.
         database.endTransaction();
         if (span != null) {
            span.finish();
         }
      }

      return rowIds;
   }
}
