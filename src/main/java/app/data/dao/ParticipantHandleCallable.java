/*
 * Runs ParticipantDao's update adapter on one DatabaseParticipant inside a Room transaction and
 * returns handle's int result. When a Sentry span is active, the work is recorded as a child of
 * it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseParticipant;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

public final class ParticipantHandleCallable implements Callable {
    public final ParticipantDao daoImpl;
    public final DatabaseParticipant participant;

    public ParticipantHandleCallable(ParticipantDao participantDao, DatabaseParticipant participant) {
        this.daoImpl = participantDao;
        this.participant = participant;
    }

    @Override
    public final Object call() throws Exception {
        SpanStatus status;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        RoomDatabase database = this.daoImpl.database;
        database.beginTransaction();
        try {
            int handle = this.daoImpl.updateAdapter.handle(this.participant);
            // Reached only if handle returns. If handle throws, the transaction is left unmarked,
            // so endTransaction in finally rolls it back and the span is finished without an OK
            // status.
            database.setTransactionSuccessful();
            if (span != null) {
                status = SpanStatus.OK;
                span.setStatus(status);
            }
            // Boxed to Integer as the Callable's result.
            return handle;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
