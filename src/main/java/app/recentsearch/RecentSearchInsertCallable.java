/*
 * Inserts one recent search row inside a Room transaction and, when a Sentry span is active, times
 * the work as a child span.
 */
package app.recentsearch;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class RecentSearchInsertCallable implements Callable<Object> {
    public final RecentSearchDaoImpl daoProvider;

    public final RecentSearchDbModel searchEntity;

    public RecentSearchInsertCallable(RecentSearchDaoImpl recentSearchDaoImpl, RecentSearchDbModel recentSearchDbModel) {
        daoProvider = recentSearchDaoImpl;
        searchEntity = recentSearchDbModel;
    }

    @Override
    public Object call() {
        ISpan span;
        // With no active span no timing is recorded, and every span call below is guarded by the
        // null check.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.eldarix.search.implementation.persistance.RecentSearchesDao");
        } else {
            span = null;
        }
        RecentSearchDaoImpl recentSearchDaoImpl = daoProvider;
        RoomDatabase roomDatabase = recentSearchDaoImpl.database;
        // The insert and its commit mark run inside one begin and end pair, so a failed insert
        // leaves no partial write.
        roomDatabase.beginTransaction();
        try {
            recentSearchDaoImpl.insertAdapter.insert(searchEntity);
            // The transaction is marked successful only after insert returns, so an exception
            // skips this line and the span status stays unset.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // The finally block always ends the transaction, committing if it was marked
            // successful and rolling back otherwise, and always finishes the span.
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Null is returned because the Callable has no useful result.
        return null;
    }
}
