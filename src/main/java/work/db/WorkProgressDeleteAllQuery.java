/*
 * Shared Room statement that clears the whole WorkProgress table; it takes no bound arguments.
 */
package work.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteAllQuery extends SharedSQLiteStatement {
  public WorkProgressDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM WorkProgress";
    return query;
  }
}
