/*
 * Moves the schema to a version where DatabaseDorveNoField fields can point at choice lists. It
 * drops the two views first and recreates them at the end. In between it adds the
 * DatabaseChoiceListValue and DatabaseChoiceListCrossRef tables. It then rebuilds
 * DatabaseDorveNoField with a new nullable choiceListId column by copying rows into a new table
 * and renaming it. The statements are listed in the order they must run, since the rename must
 * follow the drop and each index must follow the table it indexes.
 */
package app.database.encryption;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import sqlbatch.MigrationSqlExecutor;

public final class ChoiceListMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // DROP VIEW has no IF EXISTS here, so the migration fails unless both views exist in the
        // starting schema. Each value row is keyed per conversation and points at its list through
        // (choiceListId, conversationId), the cross-ref table's primary key. SQLite only resolves
        // foreign keys when rows change, so this can refer to a table that is created in the next
        // batch.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "DROP VIEW DatabaseActiveParticipant",
            "DROP VIEW DatabaseChoicesResponse",
            "CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)"
        );
        // This foreign key needs a unique parent key in DatabaseDorveNoField; the matching unique
        // index is created after the table rebuild below.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
        "CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabaseDorveNoField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)",
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseDorveNoField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))"
        );
        // Copying every column except choiceListId leaves that column NULL in each carried-over
        // row. Dropping the old table also drops its indexes, which is why the conversationId
        // index is created again on the renamed table.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "INSERT INTO `_new_DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabaseDorveNoField`",
            "DROP TABLE `DatabaseDorveNoField`",
            "ALTER TABLE `_new_DatabaseDorveNoField` RENAME TO `DatabaseDorveNoField`",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_conversationId` ON `DatabaseDorveNoField` (`conversationId`)"
        );
        // SQLite treats NULLs as distinct in a unique index, so carried-over rows with a NULL
        // choiceListId never collide here. Because (name, conversationId) is already the primary
        // key, no existing data can break this index.
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_name_conversationId_choiceListId` ON `DatabaseDorveNoField` (`name`, `conversationId`, `choiceListId`)");
        // For each (conversationId, subject), SQLite takes operation and entryId from the row
        // holding the MAX timestamp, so HAVING keeps only participants whose latest
        // ParticipantChanged entry is an Add. For example, an Add at time 1 then a Remove at time
        // 5 leaves the Remove row, which is filtered out.
        supportSQLiteDatabase.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
                "       \n" +
                "        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
                "            ON unitId = parentUnitId\n" +
                "            \n" +
                "            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
                "            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n" +
                "\n" +
                "        GROUP BY conversationId, subject\n" +
                "        HAVING operation = 'Add'\n" +
                "        ORDER BY transcriptedTimestamp ASC");
        // Maps each option cross-ref row whose entry is a message replying to another entry to
        // that original entry's entryId. The inner joins drop rows with no message, or no entry
        // whose identifier matches inReplyToMessageId.
        supportSQLiteDatabase.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n" +
                "        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n" +
                "            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n" +
                "            \n" +
                "                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
    }

    public ChoiceListMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
