package app.db.form;

import io.sentry.B2_2;
import io.sentry.Y_2;
import io.sentry.i1_2;

import java.util.concurrent.Callable;

import app.database.form.InputSection2;

public final class SingleInputSectionDeleteCallable implements Callable {
    public final SingleInputSectionDao dao;
    public final InputSection2 entity;

    public SingleInputSectionDeleteCallable(SingleInputSectionDao singleInputSectionDao, InputSection2 inputSection2) {
        this.dao = singleInputSectionDao;
        this.entity = inputSection2;
    }

    @Override
    public final Object call() throws Exception {
        Y_2 parentSpan = i1_2.c();
        Y_2 span = parentSpan != null ? parentSpan.y("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao") : null;
        SingleInputSectionDao singleInputSectionDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = singleInputSectionDao.database;
        roomDatabase.beginTransaction();
        // Returning inside try still runs the finally, so endTransaction and span.finish happen on
        // success and on failure.
        try {
            // The work is done by updateAdapter.handle; its int result is boxed into the returned
            // Object.
            int handle = singleInputSectionDao.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.b(B2_2.OK);
            }
            return handle;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
