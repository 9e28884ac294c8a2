/*
 * Inserts a single authorization token through the DAO's insert adapter within one transaction and
 * times the work as a Sentry child span under whatever span is current. The returned Object is the
 * Long row id from insertAndReturnId.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseAuthorizationToken;

import java.util.concurrent.Callable;

public final class AuthorizationTokenInsertCallable implements Callable {
    public final AuthorizationDao_Impl dao;
    public final DatabaseAuthorizationToken token;

    public AuthorizationTokenInsertCallable(AuthorizationDao_Impl authorizationDao_Impl, DatabaseAuthorizationToken authorizationToken) {
        this.dao = authorizationDao_Impl;
        this.token = authorizationToken;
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
        // The transaction opened on upsertToken makes the insert and its commit one unit, so any
        // throw before setTransactionSuccessful leaves the token unwritten.
        roomDatabase.beginTransaction();
        try {
            Long insertAndReturnId = authorizationDao_Impl.tokenInsertAdapter.insertAndReturnId(this.token);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return insertAndReturnId;
        } finally {
            // The span is closed after endTransaction, so its duration covers the commit.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
