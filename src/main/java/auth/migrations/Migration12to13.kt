/*
 * Rebuilds the option item storage so that each option row carries its parent id, and adds an
 * empty cross reference table for items with interactions. New tables are created under `_new_`
 * names, filled from the old option table joined to three link tables, then swapped in by dropping
 * the old tables and renaming the new ones. Failures are logged through the owning store and
 * rethrown.
 */
package auth.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import sqlbatch.MigrationSqlExecutor
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Migration of the option item tables to a structure keyed by parent id,
 * also creating the cross reference table for items with interactions.
 * @property store The owning [AuthorizationStore].
 */
internal class Migration12to13(private val store: AuthorizationStore) : Migration(12, 13) {

    /**
     * Instance of [Logger].
     */
    private val logger: Logger = Logger.getLogger(Migration12to13::class.java.simpleName)

    /**
     * Executing our migration.
     *
     * @param db Instance of our [SupportSQLiteDatabase] database.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Ends the transaction open when migrate is entered, so the statements below run outside
        // it; another is begun only after every step succeeds.
        db.endTransaction()

        logger.log(Level.INFO, "Migration transaction begin")

        // IF NOT EXISTS lets a leftover `_new_` table be reused rather than fail. The new option
        // key is (optionId, parentId), so one option may appear once per parent.
        MigrationSqlExecutor.execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseOptionItem` (\n" +
                    "`optionId` TEXT NOT NULL, \n" +
                    "`title` TEXT, \n" +
                    "`type` TEXT NOT NULL, \n" +
                    "`sortId` INTEGER NOT NULL, \n" +
                    "`optionValue` TEXT DEFAULT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`optionId`,`parentId`)\n" +
                    ")",
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseFormOptionItemCrossRef` (\n" +
                    "`parentSectionId` INTEGER NOT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`parentSectionId`,`parentId`),\n" +
                    "FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                    ")",
            "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (\n" +
                    "`itemId` INTEGER NOT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`itemId`,`parentId`),\n" +
                    "FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                    ")",
            "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` \n" +
                    "ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)"
        )

        try {
            // Copies options linked through DatabaseOptionItemCrossRef, with entryId as parent.
            // The inner JOIN skips options without a link here, and an option linked to three
            // entries yields three rows.
            db.execSQL(
                "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseOptionItemCrossRef.entryId as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseOptionItemCrossRef.optionId"
            )
            // Same copy for selection links; OR REPLACE lets a pair (optionId, parentId) already
            // written above be overwritten by this pass.
            db.execSQL(
                "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseFormOptionItemSelectionCrossRef.id as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemSelectionCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemSelectionCrossRef.optionId"
            )
            // Form links have no text parent id, so one is built from the section id: section 42
            // gives 'FormOptionItemCrossRef42'.
            db.execSQL(
                "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemCrossRef.optionId"
            )
            // Uses the same built string, so each section's parentId matches the option rows
            // written just above.
            db.execSQL(
                "INSERT OR REPLACE INTO _new_DatabaseFormOptionItemCrossRef (parentSectionId, parentId)\n" +
                        "SELECT DatabaseFormOptionItemCrossRef.parentSectionId, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseFormOptionItemCrossRef"
            )

            // Old tables are dropped only after all copies finish, and each rename restores the
            // original name.
            db.execSQL("DROP TABLE `DatabaseOptionItem`")
            db.execSQL("ALTER TABLE `_new_DatabaseOptionItem` RENAME TO `DatabaseOptionItem`")
            db.execSQL("DROP TABLE `DatabaseFormOptionItemCrossRef`")
            db.execSQL("ALTER TABLE `_new_DatabaseFormOptionItemCrossRef` RENAME TO `DatabaseFormOptionItemCrossRef`")
            // Created after the rename so the index sits on the final table name.
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` \n" +
                        "ON `DatabaseFormOptionItemCrossRef` (`parentId`)"
            )

            logger.log(Level.INFO, "Migration end successful")
            // Reopens a transaction so one is open again when migrate returns.
            db.beginTransaction()
        } catch (ex: Exception) {
            store.logMigrationFailure(logger = logger, ex = ex)
            throw ex
        } finally {
            store.logMigrationEnd(logger = logger)
            db.setTransactionSuccessful()
        }
    }
}
