/*
 * Binds a DatabaseConversation into a Room UPDATE that rewrites all twelve columns of the row
 * whose identifier matches. Room's EntityDeletionOrUpdateAdapter takes its SQL from createQuery
 * and fills it for each entity through bind, so the placeholder numbers in bind must stay in step
 * with the column order in the query. UPDATE OR ABORT makes a constraint failure abort the
 * statement.
 */
package app.data.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.convertUUIDToByte
import conversationinput.DatabaseConversation
import dorveno.DorveNoStatus

/**
 * Writes a DatabaseConversation to its DatabaseConversation row, matched by identifier.
 */
class ConversationUpdateAdapter(database: RoomDatabase) :
  androidx.room.EntityDeletionOrUpdateAdapter<DatabaseConversation>(database) {
  /**
   * Placeholders 1 to 12 are the SET columns in order, and 13 is the WHERE key. Adding a column
   * means inserting its placeholder and renumbering the WHERE one.
   */
  override fun createQuery(): String =
    "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`dorveNoSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: DatabaseConversation) {
    // The identifier is stored as bytes from convertUUIDToByte. Placeholder 13 must use the same
    // conversion, or the WHERE clause matches no row.
    statement.bindBlob(1, convertUUIDToByte(entity.identifier))
    statement.bindString(2, entity.developerName)
    // Nullable values bind as SQL NULL because bindLong and bindString only take non-null values.
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpCreatedAt)
    }
    val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
    if (_tmpInboundHighWatermarkEntryId == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpInboundHighWatermarkEntryId)
    }
    val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
    if (_tmpOutboundHighWatermarkEntryId == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpOutboundHighWatermarkEntryId)
    }
    statement.bindLong(6, entity.lastActivityTimestamp)
    val _tmpDorveNoSubmissionTimestamp: Long? = entity.dorveNoSubmissionTimestamp
    if (_tmpDorveNoSubmissionTimestamp == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpDorveNoSubmissionTimestamp)
    }
    // The terms-and-conditions fields are stored as columns 8 to 12, and a null termsAndConditions
    // sets all five to NULL.
    val _tmpTermsAndConditions: DorveNoStatus? = entity.termsAndConditions
    if (_tmpTermsAndConditions != null) {
      val _tmp: Int = if (_tmpTermsAndConditions.termsAndConditionsEnabled) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      val _tmpTermsAndConditionsRequired: Boolean? = _tmpTermsAndConditions.termsAndConditionsRequired
      // This keeps three states: null stays NULL, true becomes 1 and false becomes 0.
      val _tmp_1: Int? = if (_tmpTermsAndConditionsRequired == null) null else if (_tmpTermsAndConditionsRequired) 1 else 0
      if (_tmp_1 == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmp_1.toLong())
      }
      val _tmpLabel: String? = _tmpTermsAndConditions.label
      if (_tmpLabel == null) {
        statement.bindNull(10)
      } else {
        statement.bindString(10, _tmpLabel)
      }
      val _tmp_2: Int = if (_tmpTermsAndConditions.isChecked) 1 else 0
      statement.bindLong(11, _tmp_2.toLong())
      val _tmpErrorType = _tmpTermsAndConditions.errorType
      if (_tmpErrorType == null) {
        statement.bindNull(12)
      } else {
        // The error type is stored as its name string, so reading the column back depends on that
        // name.
        statement.bindString(12, _tmpErrorType.name)
      }
    } else {
      statement.bindNull(8)
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
    }
    statement.bindBlob(13, convertUUIDToByte(entity.identifier))
  }
}
