/*
 * Binds a RoutingResult into an INSERT OR IGNORE for DatabaseRoutingResult, so a row that would
 * break a constraint is skipped instead of failing. The failure type and routing type go through
 * the DAO's string converters, and the optional estimated wait time is split across two nullable
 * columns.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;

import chat.database.RoutingResult;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoutingResultInsertAdapter extends EntityInsertionAdapter {
  public final RoutingResultDaoImpl dao;

  public RoutingResultInsertAdapter(RoutingResultDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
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
    // Columns 1 to 6 use bindString with no null check, while columns 7 and 8 handle absence
    // explicitly.
    EstimatedWaitTime estimatedWaitTime = entity.estimatedWaitTime;
    if (estimatedWaitTime != null) {
      Boolean ewtRequested = estimatedWaitTime.isEWTRequested();
      Integer ewtRequestedValue;
      // The Boolean maps to a SQLite integer: true gives 1, false gives 0, and null stays NULL.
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

      // For example, requested true with 90 seconds binds 1 and 90, while requested null with
      // seconds null binds NULL twice.
      Integer waitTimeInSeconds = estimatedWaitTime.getEstimatedWaitTimeInSeconds();
      if (waitTimeInSeconds == null) {
        statement.bindNull(8);
      } else {
        statement.bindLong(8, ((long) waitTimeInSeconds));
      }
    } else {
      // Without an EstimatedWaitTime, both of its columns are written as NULL.
      statement.bindNull(7);
      statement.bindNull(8);
    }

  }
}
