package app.db.form;

import io.sentry.B2_2;
import io.sentry.Y_2;
import io.sentry.i1_2;

import java.util.concurrent.Callable;

import formerror.FormErrorEntity;

public final class FormErrorDeleteCallable implements Callable {
    public final FormErrorDao dao;
    public final FormErrorEntity error;

    public FormErrorDeleteCallable(FormErrorDao formErrorDao, FormErrorEntity formErrorEntity) {
        this.dao = formErrorDao;
        this.error = formErrorEntity;
    }

    @Override
    public final Object call() throws Exception {
        Y_2 parentSpan = i1_2.c();
        Y_2 span = parentSpan != null ? parentSpan.y("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao") : null;
        FormErrorDao formErrorDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = formErrorDao.database;
        roomDatabase.beginTransaction();
        try {
            // Uses deleteAdapter.handle; the int it returns is boxed into the Object result.
            int handle = formErrorDao.deleteAdapter.handle(this.error);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.b(B2_2.OK);
            }
            // The finally still runs after this return, ending the transaction and finishing the
            // span.
            return handle;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
