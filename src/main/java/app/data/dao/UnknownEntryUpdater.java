/*
 * Room update adapter for UnknownEntry that finds the DatabaseUnknownEntry row by id and sets id
 * and parentEntryId from the entry. Because id is bound both in SET and in WHERE, only
 * parentEntryId can actually change, and a constraint conflict aborts the statement.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import chat.database.UnknownEntry;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UnknownEntryUpdater extends EntityDeletionOrUpdateAdapter<UnknownEntry> {
  public UnknownEntryUpdater(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, UnknownEntry value) {
    statement.bindString(1, value.id);
    statement.bindString(2, value.parentEntryId);
    statement.bindString(3, value.id);
  }
}
