/*
 * Moves the conversation database to a new schema, mostly by rebuilding tables in place. Each
 * rebuilt table gets a `_new_` copy with the new columns, keys and foreign keys. The old rows go
 * in by INSERT ... SELECT, then the old table is dropped, the copy is renamed and its indexes are
 * recreated. DatabaseDevice is only renamed, and DatabaseEntriesCrossRef and DatabaseAuth come
 * back under new names. Conversation entries are rebuilt before the tables that reference them,
 * and messages before theirs. Each rebuild that declares a foreign key is followed by Room's
 * foreignKeyCheck before the next table is touched.
 */
package app.database.encryption

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import sqlbatch.MigrationSqlExecutor
import androidx.room.util.foreignKeyCheck

/**
 * Migration that renames and rebuilds the conversation tables, copying existing rows into the new schema.
 */
class ConversationSchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * Has no error handling of its own: a failing statement, or a foreign key check that finds
     * violations, throws out of migrate and the remaining steps are not run.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Table rename - Device -> NotificationToken, then rebuild DatabaseConversation
        MigrationSqlExecutor.execAll(
            db,
            "ALTER TABLE `DatabaseDevice` RENAME TO `DatabaseNotificationToken`",
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "INSERT INTO `_new_DatabaseConversation` (`identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`) SELECT `identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId` FROM `DatabaseConversation`",
            "DROP TABLE `DatabaseConversation`"
        )
        // The rename can only follow the DROP in the call above, because until then the name
        // DatabaseConversation still belongs to the old table.
        db.execSQL("ALTER TABLE `_new_DatabaseConversation` RENAME TO `DatabaseConversation`")
        // Dropping the old table also dropped its indexes, so the developerName index is built
        // again on the renamed table, and IF NOT EXISTS finds no leftover of the same name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
        // Throws if any copied conversation names a developerName that has no row in
        // DatabaseDeployment, which at this point is still the old, not yet rebuilt table.
        foreignKeyCheck(db, "DatabaseConversation")

        // Rebuild DatabaseConversationParticipantCrossRef table
        MigrationSqlExecutor.execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))",
            "INSERT INTO `_new_DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) SELECT `identifier`,`subject` FROM `DatabaseConversationParticipantCrossRef`",
            "DROP TABLE `DatabaseConversationParticipantCrossRef`",
            "ALTER TABLE `_new_DatabaseConversationParticipantCrossRef` RENAME TO `DatabaseConversationParticipantCrossRef`"
        )
        // Both cross-reference indexes are created only after the rename in the previous call, so
        // they attach to the final table. In the entry cross-ref copy below, an (entryId, subject)
        // pair that occurs twice in the old table breaks the new composite primary key, so the
        // INSERT fails rather than merging the pair.
        MigrationSqlExecutor.execAll(
            db,
            "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)",
            // Rebuild DatabaseConversationEntryParticipantCrossRef table
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))",
            "INSERT INTO `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) SELECT `entryId`,`subject` FROM `DatabaseConversationEntryParticipantCrossRef`"
        )
        // Finishes the entry cross-ref rebuild begun in the previous call. The DROP must come
        // after the copy made there, or the old rows would be lost.
        MigrationSqlExecutor.execAll(
            db,
            "DROP TABLE `DatabaseConversationEntryParticipantCrossRef`",
            "ALTER TABLE `_new_DatabaseConversationEntryParticipantCrossRef` RENAME TO `DatabaseConversationEntryParticipantCrossRef`",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)"
        )

        // DatabaseEntriesCrossRef -> DatabaseEntriesParticipantCrossRef
        MigrationSqlExecutor.execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))",
            "INSERT INTO `_new_DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) SELECT `unitId`,`subject` FROM `DatabaseEntriesCrossRef`",
            "DROP TABLE `DatabaseEntriesCrossRef`",
            "ALTER TABLE `_new_DatabaseEntriesParticipantCrossRef` RENAME TO `DatabaseEntriesParticipantCrossRef`"
        )
        // Only jwt and refreshToken are copied, so every migrated token gets lastEventId '0' and
        // isAuthenticated false from the column defaults. Because isAuthenticated is the primary
        // key, the table allows one row per value. The copy therefore succeeds only while
        // DatabaseAuth holds at most one row, since a second row would also get false and collide.
        MigrationSqlExecutor.execAll(
            db,
            "CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)",
            // DatabaseAuth -> DatabaseAuthorizationToken
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))",
            "INSERT INTO `_new_DatabaseAuthorizationToken` (`jwt`,`refreshToken`) SELECT `jwt`,`refreshToken` FROM `DatabaseAuth`",
            "DROP TABLE `DatabaseAuth`"
        )
        // DatabaseConversationEntry is rebuilt only after DatabaseConversation has its final form,
        // because its new foreign key on conversationId names that table. isDirty is listed in the
        // copy, so its default true applies only to later inserts that leave it out.
        MigrationSqlExecutor.execAll(
            db,
            "ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`",
            // Rebuild DatabaseConversationEntry table
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "INSERT INTO `_new_DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry`",
            "DROP TABLE `DatabaseConversationEntry`"
        )
        // After this rename, the name matches the one that the foreign keys of DatabaseMessage,
        // DatabaseEntries and both routing tables, created below, point at.
        db.execSQL("ALTER TABLE `_new_DatabaseConversationEntry` RENAME TO `DatabaseConversationEntry`")
        // SQLite treats NULLs as distinct in a unique index, so many entries of one conversation
        // may share a null transcriptedTimestamp. Two copied entries with the same conversation
        // and timestamp 1000 would make this CREATE fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
        // Creation fails if one identifier appears twice within a conversation among the copied
        // rows. Both columns are NOT NULL, so the NULL exemption of the index above cannot apply
        // here.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
        // Verifies that each copied entry's conversationId exists in the rebuilt
        // DatabaseConversation.
        foreignKeyCheck(db, "DatabaseConversationEntry")

        // Rebuild DatabaseMessage table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // entryId is both the primary key and the foreign key, so each conversation entry has at
        // most one message row. A repeated entryId in the old table aborts this copy.
        db.execSQL("INSERT INTO `_new_DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage`")
        db.execSQL("DROP TABLE `DatabaseMessage`")
        db.execSQL("ALTER TABLE `_new_DatabaseMessage` RENAME TO `DatabaseMessage`")
        // entryId alone is already unique as the primary key, so every (entryId,
        // inReplyToMessageId) pair is unique too, and this index cannot reject copied rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")
        // Throws if a copied message points at an entryId missing from the rebuilt
        // DatabaseConversationEntry.
        foreignKeyCheck(db, "DatabaseMessage")

        // Rebuild DatabaseEntries table
        MigrationSqlExecutor.execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "INSERT INTO `_new_DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries`",
            "DROP TABLE `DatabaseEntries`",
            "ALTER TABLE `_new_DatabaseEntries` RENAME TO `DatabaseEntries`"
        )
        // unitId was copied explicitly above, so AUTOINCREMENT keys keep their old values.
        // SQLite's sqlite_sequence records the largest inserted one: after ids 1 to 40 are copied,
        // the next generated unitId is 41.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")
        // Reports entries whose parent conversation entry is missing and throws, instead of
        // carrying orphaned rows into the new schema.
        foreignKeyCheck(db, "DatabaseEntries")

        // Rebuild DatabaseRoutingResult table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // failureReason is copied from the old column, so its column default only fills later
        // inserts that omit it. The parentEntryId index is created in the same call, after the
        // rename.
        MigrationSqlExecutor.execAll(
            db,
            "INSERT INTO `_new_DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult`",
            "DROP TABLE `DatabaseRoutingResult`",
            "ALTER TABLE `_new_DatabaseRoutingResult` RENAME TO `DatabaseRoutingResult`",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)"
        )
        // Checks every routing result against DatabaseConversationEntry through parentEntryId.
        foreignKeyCheck(db, "DatabaseRoutingResult")

        // Rebuild DatabaseRoutingWorkResult table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Follows the same create, copy, drop, rename order as above, one statement at a time. The
        // DROP before the RENAME is what frees the DatabaseRoutingWorkResult name.
        db.execSQL("INSERT INTO `_new_DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult`")
        db.execSQL("DROP TABLE `DatabaseRoutingWorkResult`")
        db.execSQL("ALTER TABLE `_new_DatabaseRoutingWorkResult` RENAME TO `DatabaseRoutingWorkResult`")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")
        // Throws on any work result whose parentEntryId has no conversation entry.
        foreignKeyCheck(db, "DatabaseRoutingWorkResult")

        // Rebuild DatabaseAttachment table
        MigrationSqlExecutor.execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "INSERT INTO `_new_DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment`",
            "DROP TABLE `DatabaseAttachment`",
            "ALTER TABLE `_new_DatabaseAttachment` RENAME TO `DatabaseAttachment`"
        )
        // Attachments are keyed by (id, parentEntryId), so one id may repeat under different
        // messages. This index lets lookups by parentEntryId, including the cascades from
        // DatabaseMessage, avoid a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")
        // Attachments, rich links and web views reference DatabaseMessage, which is why they are
        // rebuilt only after it and checked against it.
        foreignKeyCheck(db, "DatabaseAttachment")

        // Rebuild DatabaseRichLink table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        MigrationSqlExecutor.execAll(
            db,
            "INSERT INTO `_new_DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink`",
            "DROP TABLE `DatabaseRichLink`",
            "ALTER TABLE `_new_DatabaseRichLink` RENAME TO `DatabaseRichLink`",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)"
        )
        // imageId is already the primary key, so this unique pair index cannot reject rows. It
        // adds an ordering by parentEntryId, then imageId, next to the single-column index made in
        // the call above.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")
        // Throws if a copied rich link names a parentEntryId that has no message.
        foreignKeyCheck(db, "DatabaseRichLink")

        // Rebuild DatabaseWebView table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The copy keeps formattedUrl as stored, including NULLs, since the new column stays
        // nullable. The index on parentEntryId follows the rename, as with the tables above.
        MigrationSqlExecutor.execAll(
            db,
            "INSERT INTO `_new_DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView`",
            "DROP TABLE `DatabaseWebView`",
            "ALTER TABLE `_new_DatabaseWebView` RENAME TO `DatabaseWebView`",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)"
        )
        // id is the primary key, so each (parentEntryId, id) pair is already unique and this index
        // cannot fail on copied rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
        // Verifies web view rows against the rebuilt DatabaseMessage.
        foreignKeyCheck(db, "DatabaseWebView")

        // Rebuild DatabaseDorveNoField table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseDorveNoField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))")
        // DatabaseDorveNoField declares no foreign key, so no foreignKeyCheck follows it, and
        // conversationId is only indexed. The copy supplies isHidden, so its default matters only
        // for later inserts. DatabaseDeployment, rebuilt last by the next call, also gets no check
        // because it declares no foreign key of its own, though DatabaseConversation refers to it.
        MigrationSqlExecutor.execAll(
            db,
            "INSERT INTO `_new_DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabaseDorveNoField`",
            "DROP TABLE `DatabaseDorveNoField`",
            "ALTER TABLE `_new_DatabaseDorveNoField` RENAME TO `DatabaseDorveNoField`",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_conversationId` ON `DatabaseDorveNoField` (`conversationId`)"
        )

        // Rebuild DatabaseDeployment table
        MigrationSqlExecutor.execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))",
            "INSERT INTO `_new_DatabaseDeployment` (`developerName`,`organizationId`) SELECT `developerName`,`organizationId` FROM `DatabaseDeployment`",
            "DROP TABLE `DatabaseDeployment`",
            "ALTER TABLE `_new_DatabaseDeployment` RENAME TO `DatabaseDeployment`"
        )
    }
}
