/*
 * Room insertion adapter for WorkProgress that replaces any conflicting row, storing the work spec
 * id and the progress Data.
 */
package work.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkProgressInsertAdapter extends EntityInsertionAdapter<WorkProgress> {
  public WorkProgressInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, WorkProgress value) {
    if (value.workSpecId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.workSpecId);
    }
    final byte[] _tmp;
    // Progress is serialized with Data.toByteArrayInternal and stored as a blob; a null result is
    // written as SQL NULL.
    _tmp = androidx.work.Data.toByteArrayInternal(value.progress);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindBlob(2, _tmp);
    }
  }
}
