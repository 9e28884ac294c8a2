package app.database.encryption;

import app.db.SqlDatabase;
import app.room.migration.AbstractStep;

public final class EntryDirtyMigration extends AbstractStep {
    @Override
    public final void execute(SqlDatabase supportSQLiteDatabase) {
        // A NOT NULL column needs a default, so every existing entry starts marked dirty.
        supportSQLiteDatabase.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true");
    }

    public EntryDirtyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
