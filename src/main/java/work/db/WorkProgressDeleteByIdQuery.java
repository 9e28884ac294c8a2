/*
 * Shared Room statement deleting the WorkProgress rows for one work spec id, bound as argument 1.
 */
package work.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteByIdQuery extends SharedSQLiteStatement {
  public WorkProgressDeleteByIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE from WorkProgress where work_spec_id=?";
    return query;
  }
}
