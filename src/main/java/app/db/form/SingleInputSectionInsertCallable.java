package app.db.form;

import io.sentry.B2_2;
import io.sentry.Y_2;
import io.sentry.i1_2;

import java.util.concurrent.Callable;

import app.database.form.InputSection2;

public final class SingleInputSectionInsertCallable implements Callable {
    public final SingleInputSectionDao dao;
    public final InputSection2 entity;

    public SingleInputSectionInsertCallable(SingleInputSectionDao singleInputSectionDao, InputSection2 inputSection2) {
        this.dao = singleInputSectionDao;
        this.entity = inputSection2;
    }

    @Override
    public final Object call() throws Exception {
        Y_2 parentSpan = i1_2.c();
        // span stays null when i1_2.c() returns null, and every span call below is guarded for
        // that.
        Y_2 span = parentSpan != null ? parentSpan.y("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao") : null;
        SingleInputSectionDao singleInputSectionDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = singleInputSectionDao.database;
        roomDatabase.beginTransaction();
        Long valueOf;
        try {
            valueOf = singleInputSectionDao.insertAdapter.insertAndReturnId(this.entity);
            // Reached only when the insert did not throw; endTransaction without this call rolls
            // the insert back.
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.b(B2_2.OK);
            }
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return valueOf;
    }
}
