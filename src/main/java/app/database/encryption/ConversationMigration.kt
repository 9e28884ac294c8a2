/*
 * Reshapes the conversation schema in one Room migration step: it drops a view and two menu
 * tables, adds optionValue to DatabaseOptionItem, and creates menu, carousel and carousel-item
 * tables, then rebuilds DatabaseActiveParticipant and adds DatabaseChoicesResponse.
 */
package app.database.encryption

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import sqlbatch.MigrationSqlExecutor

/**
 * Room reads index and countOfStage as the start and end schema versions of this step.
 */
internal class ConversationMigration(index: Int, countOfStage: Int) :
    Migration(index, countOfStage) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // The added column defaults to NULL, so existing option rows need no values.
        MigrationSqlExecutor.execAll(
            db,
            "DROP VIEW DatabaseActiveParticipant",
            "DROP TABLE `DatabaseClientMenu`",
            "DROP TABLE `DatabaseClientMenuOptionItemCrossRef`",
            "ALTER TABLE `DatabaseOptionItem` ADD COLUMN `optionValue` TEXT DEFAULT NULL",
        )

        // With these cascades, deleting a message deletes its carousel and then that carousel's
        // items.
        MigrationSqlExecutor.execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)",
        )

        // Keeps one row per conversation and subject among ParticipantChanged entries; SQLite
        // takes the bare columns from the row with MAX(transcriptedTimestamp), so HAVING keeps
        // only subjects whose latest change is Add, e.g. Add at 1 then Remove at 5 drops that
        // subject.
        db.execSQL(
            "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC"
        )

        // Maps each chosen option's entry, through its message's inReplyToMessageId, to the
        // conversation entry with that identifier, returned as originalEntryId.
        db.execSQL(
            "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier"
        )
    }
}
