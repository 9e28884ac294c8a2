/*
 * Deletes the DatabaseRoutingResult row matched by its id. Room's handle call reports how many
 * rows were removed, zero for an unknown id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import chat.database.RoutingResult;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoutingResultDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public RoutingResultDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    RoutingResult entity = (RoutingResult)value;
    // Only the id is bound, so no other field affects the match.
    statement.bindString(1, entity.id);
  }
}
