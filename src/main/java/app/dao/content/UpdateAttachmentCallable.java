/*
 * Performs one attachment update inside a transaction through AttachmentDaoImpl's update adapter
 * and returns how many rows changed. The work is traced as a Sentry child span when a parent span
 * is active.
 */
package app.dao.content;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import app.database.entity.DatabaseAttachment;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UpdateAttachmentCallable implements Callable {
   public final DatabaseAttachment attachment;
   public final AttachmentDaoImpl dao;

   public UpdateAttachmentCallable(AttachmentDaoImpl dao, DatabaseAttachment attachment) {
      this.dao = dao;
      this.attachment = attachment;
   }

   @Override
   public Integer call() {
      // trace the query as a child of the current Sentry span, if any
      ISpan parent = Sentry.getSpan();
      ISpan span;
      if (parent != null) {
         span = parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
      } else {
         span = null;
      }

      AttachmentDaoImpl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();

      Integer updated;
      try {
         // handle returns the affected-row count. This is 0 when no row has this id and
         // parentEntryId, which is not an error.
         updated = dao.updateAdapter.handle(this.attachment);
         // Skipped if handle throws, for example on an OR ABORT constraint failure. endTransaction
         // then rolls back, and the span ends without an OK status.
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

      return updated;
   }
}
