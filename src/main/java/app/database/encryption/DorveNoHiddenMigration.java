package app.database.encryption;

import app.db.SqlDatabase;
import app.room.migration.AbstractStep;

public final class DorveNoHiddenMigration extends AbstractStep {
    @Override
    public final void execute(SqlDatabase supportSQLiteDatabase) {
        // A NOT NULL column needs a default, so every existing field starts as not hidden.
        supportSQLiteDatabase.execSQL("ALTER TABLE `DatabaseDorveNoField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
    }

    public DorveNoHiddenMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
