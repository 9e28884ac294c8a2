/*
 * Adds an isHidden flag to DatabaseDorveNoField; because the column is NOT NULL it needs a
 * default, so every existing row starts as false.
 */
package app.database.encryption;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DorveNoHiddenMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `DatabaseDorveNoField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
    }

    public DorveNoHiddenMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
