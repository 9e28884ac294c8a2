/*
 * Adds error details to conversation entries, and failure and wait-time fields to routing results.
 */
package app.database.encryption;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import sqlbatch.MigrationSqlExecutor;

public final class RoutingResultMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The nullable columns added here, and estimatedWaitTimeInSeconds below, start NULL on
        // every existing row. failureReason is NOT NULL and therefore needs a default.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL",
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL",
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''",
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL"
        );
        supportSQLiteDatabase.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL");
    }

    public RoutingResultMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
