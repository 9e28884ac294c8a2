/*
 * Room insertion adapter for SystemIdInfo; a row that conflicts with an existing one replaces it
 * rather than failing.
 */
package work.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SystemIdInfoInsertAdapter extends EntityInsertionAdapter<SystemIdInfo> {
  public SystemIdInfoInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, SystemIdInfo value) {
    // Binding order follows the column list: work spec id at 1, generation at 2, system id at 3; a
    // null id is written as SQL NULL.
    if (value.workSpecId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.workSpecId);
    }
    statement.bindLong(2, value.generation);
    statement.bindLong(3, value.systemId);
  }
}
