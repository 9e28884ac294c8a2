/*
 * Runs one write of a ChoiceListValueInput through choiceDeleteAdapter inside an explicit
 * transaction on the DAO's database and returns the int from handle. When a Sentry span is active,
 * it traces the work as a child span.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import choicelist.ChoiceListValueInput;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ChoiceListDeleteCallable implements Callable {
    public final ChoiceListDao_Impl dao;
    public final ChoiceListValueInput entry;

    public ChoiceListDeleteCallable(final ChoiceListDao_Impl dao, final ChoiceListValueInput entry) {
        this.dao = dao;
        this.entry = entry;
    }
    
    @Override
    public final Object call() throws Exception {
        // With no active span, child stays null and every later span step is skipped.
        final ISpan span = Sentry.getSpan();
        ISpan child;
        if (span != null) {
            child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao");
        }
        else {
            child = null;
        }
        final RoomDatabase database;
        (database = this.dao.database).beginTransaction();
        try {
            final int handle = this.dao.choiceDeleteAdapter.handle(this.entry);
            // Marked successful only after handle returns; if handle throws, endTransaction in the
            // finally ends the transaction without committing.
            database.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
            return handle;
        }
        finally {
            // Always runs, so the transaction begun above is closed on every path; the span
            // finishes after it.
            database.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }
}
