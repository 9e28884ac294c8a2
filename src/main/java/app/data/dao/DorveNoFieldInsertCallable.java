/*
 * Inserts one DatabaseDorveNoField in its own Room transaction and returns the row id. When a
 * Sentry span is active, the work is timed as a child of it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import dorveno.DatabaseDorveNoField;

public final class DorveNoFieldInsertCallable implements Callable {
    public final DorveNoFieldDaoImpl daoImpl;
    public final DatabaseDorveNoField dorveNoField;

    public DorveNoFieldInsertCallable(DorveNoFieldDaoImpl dorveNoFieldDaoImpl, DatabaseDorveNoField dorveNoField) {
        this.daoImpl = dorveNoFieldDaoImpl;
        this.dorveNoField = dorveNoField;
    }

    @Override
    public final Object call() throws Exception {
        SpanStatus status;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        // With no active span, span stays null and every tracing call below is skipped.
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DorveNoFieldDao");
        }
        RoomDatabase database = this.daoImpl.database;
        database.beginTransaction();
        try {
            // The Long is -1 when OR IGNORE skipped the row.
            Long directReturn = this.daoImpl.insertAdapter.insertAndReturnId(this.dorveNoField);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction in finally rolls back and the span finishes without an OK status.
            database.setTransactionSuccessful();
            if (span != null) {
                status = SpanStatus.OK;
                span.setStatus(status);
            }
            return directReturn;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
