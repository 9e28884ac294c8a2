/*
 * Room insertion adapter for WorkName, binding name at 1 and work spec id at 2 in the statement's
 * column order.
 */
package work.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkNameInsertAdapter extends EntityInsertionAdapter<WorkName> {
  public WorkNameInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE skips a row that breaks a uniqueness constraint instead of raising an error.
    return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, WorkName value) {
    // Null fields are bound as SQL NULL rather than passed to bindString.
    if (value.name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.name);
    }
    if (value.workSpecId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.workSpecId);
    }
  }
}
