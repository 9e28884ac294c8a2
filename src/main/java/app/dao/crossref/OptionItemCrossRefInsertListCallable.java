/*
 * Inserts a list of entry–option links in one transaction, with a child span when tracing is
 * active. Any exception during the list leaves the transaction unmarked, so the whole batch is
 * rolled back together.
 */
package app.dao.crossref;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class OptionItemCrossRefInsertListCallable implements Callable {
    public final OptionItemCrossRefDaoImpl dao;
    /**
     * Unparameterised list from insertList; each element is cast to DatabaseOptionItemCrossRef by
     * the insertion adapter.
     */
    public final List entities;

    public OptionItemCrossRefInsertListCallable(OptionItemCrossRefDaoImpl optionItemCrossRefDaoImpl, List list) {
        this.dao = optionItemCrossRefDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Holds one id per element in input order, with -1 for each ignored duplicate; empty
            // input gives an empty list.
            List<Long> ids = this.dao.insertionAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return ids;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
