/*
 * Inserts a list of DatabaseParticipant rows through ParticipantDao's insertAdapter in one Room
 * transaction and returns their row ids. When Sentry has an active span, the insert runs under a
 * child span.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import conversationinput.DatabaseParticipant;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class ParticipantListInserter implements Callable {
    public final ParticipantDao tmp0;
    public final List<DatabaseParticipant> participants;

    public ParticipantListInserter(ParticipantDao participantDao, List<DatabaseParticipant> list) {
        this.tmp0 = participantDao;
        this.participants = list;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        RoomDatabase appDatabase = this.tmp0.database;
        // A single transaction wraps the whole list, so an exception partway through leaves none
        // of the participants written.
        appDatabase.beginTransaction();
        try {
            List<Long> fromProvider =  this.tmp0
                    .insertAdapter
                    .insertAndReturnIdsList(this.participants);
            // Marking success here is what lets endTransaction commit; the span gets OK only on
            // this path but is finished on either path.
            appDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return fromProvider;
        } finally {
            appDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
