/*
 * Extends the schema for forms. It adds nullable settings to DatabaseConversation, a
 * capabilitiesVersion to notification tokens and an unknown-entry table. It also creates tables
 * for form sections, inputs, responses, errors and record results, all tied to DatabaseMessage
 * entries by cascading foreign keys. It rebuilds DatabaseWebView so url may be NULL and its parent
 * key refers to DatabaseMessage, then checks the copied rows against that key. Finally it
 * recreates DatabaseActiveParticipant, which it drops at the start.
 */
package app.database.encryption;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import sqlbatch.MigrationSqlExecutor;
import androidx.room.util.DBUtil;

public final class FormInputsMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // DROP VIEW without IF EXISTS fails if the view is absent. The new DatabaseConversation
        // columns default to NULL, so existing conversations carry no value for them.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "DROP VIEW DatabaseActiveParticipant",
            "ALTER TABLE `DatabaseConversation` ADD COLUMN `isTermsAndConditionsEnabled` INTEGER DEFAULT NULL",
            "ALTER TABLE `DatabaseConversation` ADD COLUMN `isTermsAndConditionsRequired` INTEGER DEFAULT NULL",
            "ALTER TABLE `DatabaseConversation` ADD COLUMN `label` TEXT DEFAULT NULL"
        );
        // Unlike the nullable columns, capabilitiesVersion is NOT NULL and so needs a default for
        // existing tokens. Each unknown entry is keyed by its own id and is removed together with
        // its parent conversation entry.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
        "ALTER TABLE `DatabaseConversation` ADD COLUMN `isChecked` INTEGER DEFAULT NULL",
            "ALTER TABLE `DatabaseConversation` ADD COLUMN `errorType` TEXT DEFAULT NULL",
            "ALTER TABLE `DatabaseNotificationToken` ADD COLUMN `capabilitiesVersion` TEXT NOT NULL DEFAULT ''",
            "CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
        );
        // DatabaseFormInputs uses the message's entryId as its primary key, so a message has at
        // most one form. DatabaseSingleInputSection instead takes an autoincrement id, letting one
        // message own many sections, hence the parentEntryId index.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
        "CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)",
         "CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)"
        );
        // The unique index on parentSectionId limits each section to one select input. It is also
        // what lets DatabaseFormOptionItemCrossRef use parentSectionId as a foreign-key parent,
        // since SQLite requires the parent columns to be a primary key or to carry a unique index.
        // Date picker inputs get a plain index, so a section may hold several.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)",
            "CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)"
        );
        // Text inputs also get a plain index. Option cross-refs hang off the select input, so
        // deleting a section cascades to its select input and then to its options. Their primary
        // key leads with parentSectionId, so only optionId needs a separate index.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)",
            "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `optionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_optionId` ON `DatabaseFormOptionItemCrossRef` (`optionId`)"
        );
        // The selection cross-ref refers to DatabaseInputValue, which the next batch creates;
        // SQLite checks foreign keys only when rows change, so this order is allowed. A message
        // has at most one form response, and a response at most one error, both keyed by
        // parentEntryId.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)",
            "CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
        );
        // A response likewise has at most one record result but may have many input values, each
        // with its own autoincrement id. The new DatabaseWebView table is built beside the old one
        // because SQLite cannot change a column's nullability or a foreign key in place. In the
        // new table url may be NULL and the parent key refers to DatabaseMessage with cascading
        // updates.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)",
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
        );
        // The copy keeps every column, then the old table is dropped and the new one takes its
        // name. Dropping the table drops its indexes, so they are created again here and on the
        // next line.
        MigrationSqlExecutor.execAll(supportSQLiteDatabase,
            "INSERT INTO `_new_DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView`",
            "DROP TABLE `DatabaseWebView`",
            "ALTER TABLE `_new_DatabaseWebView` RENAME TO `DatabaseWebView`",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)"
        );
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
        // Runs SQLite's foreign key check on the rebuilt table and throws if any copied row's
        // parentEntryId has no matching DatabaseMessage entry, so the migration does not finish
        // with orphaned web views.
        DBUtil.foreignKeyCheck(supportSQLiteDatabase, "DatabaseWebView");
        // Recreates the view dropped at the start, listing each conversation's participants whose
        // latest ParticipantChanged entry is an Add.
        supportSQLiteDatabase.execSQL(
            "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
                    "       \n" +
                    "        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
                    "            ON unitId = parentUnitId\n" +
                    "            \n" +
                    "            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
                    "            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
                    "\n" +
                    "        GROUP BY conversationId, subject\n" +
                    "        HAVING operation = \"Add\"\n" +
                    "        ORDER BY transcriptedTimestamp ASC"
        );
    }

    public FormInputsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
