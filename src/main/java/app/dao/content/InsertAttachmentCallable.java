/*
 * Performs one attachment insert as a unit. It opens a transaction on the DAO's database, inserts
 * through the DAO's insert adapter, commits, and returns the new row id. While it runs, the work
 * is recorded as a Sentry child span if a parent span is active.
 */
package app.dao.content;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import app.database.entity.DatabaseAttachment;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertAttachmentCallable implements Callable {
   public final DatabaseAttachment attachment;
   public final AttachmentDaoImpl dao;

   public InsertAttachmentCallable(AttachmentDaoImpl dao, DatabaseAttachment attachment) {
      this.dao = dao;
      this.attachment = attachment;
   }

   @Override
   public Long call() {
      // trace the query as a child of the current Sentry span, if any
      ISpan parent = Sentry.getSpan();
      ISpan span;
      if (parent != null) {
         // The child span uses a fixed operation name and description. When no parent span is
         // active, span stays null and every span call below is skipped.
         span = parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
      } else {
         span = null;
      }

      AttachmentDaoImpl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();

      Long rowId;
      try {
         rowId = dao.insertAdapter.insertAndReturnId(this.attachment);
         // This is reached only after the insert returns. If the insert throws, endTransaction
         // rolls the work back and the span finishes without an OK status.
         database.setTransactionSuccessful();
         if (span != null) {
            span.setStatus(SpanStatus.OK);
         }
      } finally {
         database.endTransaction();
         if (span != null) {
            span.finish();
         }
      }

      // This is -1 when OR IGNORE skipped the row because of a conflict.
      return rowId;
   }
}
