package app.dao.content;

import androidx.room.RoomDatabase;
import io.sentry.B2_2;
import io.sentry.Y_2;
import io.sentry.i1_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertWebViewsCallable implements Callable {
    public final ComponentDaoImpl dao;
    public final List webViews;

    public InsertWebViewsCallable(ComponentDaoImpl componentDaoImpl, List list) {
        this.dao = componentDaoImpl;
        this.webViews = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // span stays null when i1_2.c() returns null.
        Y_2 parentSpan = i1_2.c();
        Y_2 span;
        if (parentSpan != null) {
            span = parentSpan.y("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao");
        } else {
            span = null;
        }
        ComponentDaoImpl componentDaoImpl = this.dao;
        RoomDatabase roomDatabase = componentDaoImpl.insertAttachment;
        roomDatabase.beginTransaction();
        try {
            // One transaction covers the whole list, so a throw on any web view commits none of
            // them.
            List<Long> insertAndReturnIdsList = componentDaoImpl.carouselDao.insertAndReturnIdsList(this.webViews);
            // Skipped on a throw; span is still finished, but without the OK status.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.b(B2_2.OK);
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
