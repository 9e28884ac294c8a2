/*
 * Room shared statement that removes every row of suggested_product_search, since its SQL has no
 * WHERE clause.
 */
package app.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSuggestedProductSearchQuery extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM suggested_product_search";
  }

  public DeleteSuggestedProductSearchQuery(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }
}
