package app.dao.content;

import androidx.room.RoomDatabase;
import io.sentry.B2_2;
import io.sentry.Y_2;
import io.sentry.i1_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertOptionItemsCallable implements Callable {
    public final OptionItemDao_Impl dao;
    public final List items;

    public InsertOptionItemsCallable(OptionItemDao_Impl optionItemDao_Impl, List list) {
        this.dao = optionItemDao_Impl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // When i1_2.c() returns null, span stays null and both span calls are skipped.
        Y_2 parentSpan = i1_2.c();
        Y_2 span;
        if (parentSpan != null) {
            span = parentSpan.y("db.sql.room",
                    "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        } else {
            span = null;
        }
        OptionItemDao_Impl optionItemDao_Impl = this.dao;
        RoomDatabase roomDatabase = optionItemDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // The whole list goes in one transaction, so a throw on any item commits none of them;
            // ids come back in list order.
            List<Long> insertAndReturnIdsList = optionItemDao_Impl.insertAdapter.insertAndReturnIdsList(this.items);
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
