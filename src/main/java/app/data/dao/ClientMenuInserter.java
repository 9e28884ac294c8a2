/*
 * Inserts one EntryRecord inside a Room transaction and returns the new row id as a Long. When
 * Sentry has an active span, the insert is traced as a child span. ClientMenuDao passes this task
 * to CoroutinesRoom.execute.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import chat.database.EntryRecord;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ClientMenuInserter implements Callable {
    public final ClientMenuDao tmp0;
    public final EntryRecord clientMenu;

    public ClientMenuInserter(ClientMenuDao clientMenuDao, EntryRecord clientMenu) {
        this.tmp0 = clientMenuDao;
        this.clientMenu = clientMenu;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao");
        }
        RoomDatabase appDatabase = this.tmp0.database;
        appDatabase.beginTransaction();
        try {
            Long fromProvider =  this.tmp0
                    .insertAdapter
                    .insertAndReturnId(this.clientMenu);
            // Marking success before endTransaction is what commits; if the insert throws, this
            // line is skipped and endTransaction rolls the write back.
            appDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return fromProvider;
        } finally {
            appDatabase.endTransaction();
            // The span is finished on both paths but gets status OK only after a successful
            // insert.
            if (span != null) {
                span.finish();
            }
        }
    }
}
