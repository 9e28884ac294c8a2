/*
 * Shared Room statement that deletes SystemIdInfo rows matching both a work spec id and a
 * generation, bound as arguments 1 and 2.
 */
package work.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SystemIdInfoDeleteByIdAndGenerationQuery extends SharedSQLiteStatement {
  public SystemIdInfoDeleteByIdAndGenerationQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
    return query;
  }
}
