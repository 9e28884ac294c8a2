/*
 * Inserts a whole list of InputSection2 entities in one Room transaction and returns their row
 * ids, so a failure on any element rolls back every earlier insert in the list. A Sentry child
 * span covers the work when a parent span exists, and it is finished in finally whatever the
 * outcome.
 */
package app.db.form;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.List;
import java.util.concurrent.Callable;

public final class SingleInputSectionInsertListCallable implements Callable {
    public final SingleInputSectionDao dao;
    public final List entities;

    public SingleInputSectionInsertListCallable(SingleInputSectionDao singleInputSectionDao, List list) {
        this.dao = singleInputSectionDao;
        this.entities = list;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        // span stays null when Sentry.getSpan() returns null, so each later span call checks for it.
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao") : null;
        SingleInputSectionDao singleInputSectionDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = singleInputSectionDao.database;
        roomDatabase.beginTransaction();
        List<Long> insertAndReturnIdsList;
        try {
            // Ids come back in list order, one per element. An empty list commits an empty
            // transaction and returns an empty list.
            insertAndReturnIdsList = singleInputSectionDao.insertAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return insertAndReturnIdsList;
    }
}
