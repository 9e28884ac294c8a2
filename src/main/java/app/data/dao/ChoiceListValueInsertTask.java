/*
 * Inserts one choice-list value inside its own Room transaction and returns the new row id. When a
 * Sentry parent span is active, the work is wrapped in a child span that is marked OK only after
 * success and finished in every case.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import choicelist.ChoiceListValueInput;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ChoiceListValueInsertTask implements Callable<Long> {
  public final ChoiceListValueInput input;

  public final ChoiceListDao_Impl dao;

  public ChoiceListValueInsertTask(ChoiceListDao_Impl dao, ChoiceListValueInput input) {
    this.dao = dao;
    this.input = input;
  }

  @Override
  public Long call() throws Exception {
    final ISpan span = Sentry.getSpan();
    final ISpan ttParentSpan = span != null ? span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao") : null;
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if this insert returns; if it throws,
      // endTransaction in the finally block rolls the insert back.
      final Long _result = dao.choiceInsertAdapter.insertAndReturnId(input);
      __db.setTransactionSuccessful();
      if (ttParentSpan != null) {
        ttParentSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (ttParentSpan != null) {
        ttParentSpan.finish();
      }
    }
  }
}
