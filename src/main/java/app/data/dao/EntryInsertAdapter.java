/*
 * Room insertion adapter that writes a ParticipantChangedEntry2 into the DatabaseEntries table,
 * silently skipping any row that would violate a constraint.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import chat.database.ParticipantChangedEntry2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntryInsertAdapter extends EntityInsertionAdapter {
  public final EntriesDaoImpl dao;

  public EntryInsertAdapter(EntriesDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores NULL when the bound value is 0. For example, a timestamp of 0 becomes
    // NULL in unitId, while a value of 42 is stored as 42.
    return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    ParticipantChangedEntry2 entity = (ParticipantChangedEntry2)value;
    statement.bindString(1, entity.entryId);
    // The operation is stored as the text returned by the DAO's converter.
    statement.bindString(2, EntriesDaoImpl.participantChangedOperationToString(dao, entity.operation));
    statement.bindString(3, entity.displayName);
    statement.bindLong(4, entity.timestamp);
  }
}
