/*
 * Inserts a single DatabaseParticipant through ParticipantDao's insertAdapter inside a Room
 * transaction and returns the Long row id. When Sentry has an active span, the insert is reported
 * under a child span.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import conversationinput.DatabaseParticipant;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ParticipantInsertTask implements Callable {
    public final ParticipantDao tmp0;
    public final DatabaseParticipant participant;

    public ParticipantInsertTask(ParticipantDao participantDao, DatabaseParticipant participant) {
        this.tmp0 = participantDao;
        this.participant = participant;
    }

    @Override
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        RoomDatabase appDatabase = this.tmp0.database;
        // beginTransaction is called before try, so endTransaction in finally runs only for a
        // transaction that was actually opened.
        appDatabase.beginTransaction();
        try {
            Long fromProvider =  this.tmp0
                    .insertAdapter
                    .insertAndReturnId(this.participant);
            appDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // The id is returned from inside try, but the finally block still ends the transaction
            // and finishes the span before the caller receives it.
            return fromProvider;
        } finally {
            appDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
