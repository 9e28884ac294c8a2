/*
 * Applies an AuthRequest through the DAO's clearAuthorizationAdapter inside one transaction and
 * returns the affected-row count the adapter reports. The Sentry child span is opened only when a
 * parent span is active and is finished after the transaction ends.
 */
package app.data.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import auth.AuthRequest;

public final class AuthorizationTokenSaveCallable implements Callable {
    public final AuthorizationDao_Impl dao;
    public final AuthRequest token;

    public AuthorizationTokenSaveCallable(
            AuthorizationDao_Impl daoImpl,
            AuthRequest authRequest) {
        this.dao = daoImpl;
        this.token = authRequest;
    }

    @Override
    public Object call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao") : null;
        final androidx.room.RoomDatabase db = dao.upsertToken;
        db.beginTransaction();
        try {
            int result = dao.clearAuthorizationAdapter.handle(token);
            // Marking success is what lets endTransaction commit; if handle throws, this line is
            // skipped and the change is rolled back.
            db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return result;
        } finally {
            db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
