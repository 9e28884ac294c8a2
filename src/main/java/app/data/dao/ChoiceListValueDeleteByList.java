/*
 * Holds a reusable Room statement that deletes DatabaseChoiceListValue rows whose choiceListId and
 * choiceListValueId equal the two values a caller binds.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChoiceListValueDeleteByList extends SharedSQLiteStatement {
  public ChoiceListValueDeleteByList(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
  }
}
