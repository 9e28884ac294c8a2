/*
 * Inserts a whole list of authorization tokens in one transaction, so either every row from the
 * batch is committed or, on an exception, none is. A Sentry child span wraps the work when a
 * parent span exists.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class AuthorizationTokenInsertListCallable implements Callable {
    public final AuthorizationDao_Impl dao;
    public final List tokens;

    public AuthorizationTokenInsertListCallable(AuthorizationDao_Impl authorizationDao_Impl, List list) {
        this.tokens = list;
        this.dao = authorizationDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
        }
        AuthorizationDao_Impl authorizationDao_Impl = this.dao;
        RoomDatabase roomDatabase = authorizationDao_Impl.upsertToken;
        roomDatabase.beginTransaction();
        try {
            // Yields one row id per list element, in list order, and an empty list gives an empty
            // id list.
            List insertAndReturnIdsList = authorizationDao_Impl.tokenInsertAdapter.insertAndReturnIdsList(this.tokens);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                // OK is set only on the success path. A failing insert leaves the status unset,
                // but the finally block still finishes the span.
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
