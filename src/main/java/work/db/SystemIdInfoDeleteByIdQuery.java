/*
 * Shared Room statement deleting every SystemIdInfo row for one work spec id, whatever its
 * generation; the id is bound as argument 1.
 */
package work.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SystemIdInfoDeleteByIdQuery extends SharedSQLiteStatement {
  public SystemIdInfoDeleteByIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM SystemIdInfo where work_spec_id=?";
    return query;
  }
}
