/*
 * Binds a RoutingResult into an UPDATE OR ABORT that rewrites every column of the
 * DatabaseRoutingResult row with the same id. Room's handle call returns the number of rows
 * changed, zero when the id is absent. Values map as in the insert adapter: converter strings for
 * the two type fields and nullable integers for the wait-time pair.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;

import chat.database.RoutingResult;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoutingResultUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final RoutingResultDaoImpl dao;

  public RoutingResultUpdateAdapter(RoutingResultDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation fail this statement and undo its changes, raising an
    // exception to the caller.
    return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    RoutingResult entity = (RoutingResult)value;
    statement.bindString(1, entity.id);
    statement.bindString(2, entity.recordId);
    statement.bindString(3, RoutingResultDaoImpl.routingFailureTypeToString(this.dao, entity.failureType));
    statement.bindString(4, RoutingResultDaoImpl.routingTypeToString(this.dao, entity.routingType));
    statement.bindString(5, entity.failureReason);
    statement.bindString(6, entity.parentEntryId);
    EstimatedWaitTime estimatedWaitTime = entity.estimatedWaitTime;
    if (estimatedWaitTime != null) {
      Boolean ewtRequested = estimatedWaitTime.isEWTRequested();
      Integer ewtRequestedValue;
      if (ewtRequested == null) {
        ewtRequestedValue = null;
      } else {
        ewtRequestedValue = ewtRequested.booleanValue() ? 1 : 0;
      }

      if (ewtRequestedValue == null) {
        statement.bindNull(7);
      } else {
        statement.bindLong(7, ((long) ewtRequestedValue));
      }

      // For example, 120 seconds binds 120, and a null value binds NULL rather than 0.
      Integer waitTimeInSeconds = estimatedWaitTime.getEstimatedWaitTimeInSeconds();
      if (waitTimeInSeconds == null) {
        statement.bindNull(8);
      } else {
        statement.bindLong(8, ((long) waitTimeInSeconds));
      }
    } else {
      statement.bindNull(7);
      statement.bindNull(8);
    }

    // The WHERE placeholder takes the same id as column 1, so the row is found by its current id
    // and the id itself stays unchanged.
    statement.bindString(9, entity.id);
  }
}
