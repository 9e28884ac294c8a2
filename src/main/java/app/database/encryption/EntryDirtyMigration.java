/*
 * Adds an isDirty flag to DatabaseConversationEntry; because the column is NOT NULL it needs a
 * default, so every existing entry starts marked true.
 */
package app.database.encryption;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class EntryDirtyMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true");
    }

    public EntryDirtyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
