/*
 * Runs one authorization token update through the DAO's update adapter inside a database
 * transaction and reports it as a Sentry child span when a parent span is active. The caller
 * builds it with the DAO and the token, then hands call() to an executor, which receives the
 * affected-row count boxed as an Integer.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseAuthorizationToken;

import java.util.concurrent.Callable;

public final class AuthorizationTokenHandleCallable implements Callable {
    public final AuthorizationDao_Impl dao;
    public final DatabaseAuthorizationToken token;

    public AuthorizationTokenHandleCallable(AuthorizationDao_Impl authorizationDao_Impl, DatabaseAuthorizationToken authorizationToken) {
        this.dao = authorizationDao_Impl;
        this.token = authorizationToken;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // With no active span, getSpan returns null and the database work runs without tracing.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
        }
        AuthorizationDao_Impl authorizationDao_Impl = this.dao;
        RoomDatabase roomDatabase = authorizationDao_Impl.upsertToken;
        roomDatabase.beginTransaction();
        try {
            int handle = authorizationDao_Impl.tokenUpdateAdapter.handle(this.token);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return Integer.valueOf(handle);
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran first. An exception from
            // handle skips that call, so the update rolls back and the span finishes without an OK
            // status.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
