/*
 * Room DAO for DatabaseDeployment rows. Single and list inserts and updates are wrapped in
 * Callable tasks and run through CoroutinesRoom.execute, a full-table read uses a pooled query
 * with a cancellation signal, and a bulk delete compiles its statement inline. The constructor
 * builds the three entity adapters once over the same RoomDatabase, and the task classes read them
 * through this object's fields. Each method returns Object because, seen from Java, a suspend
 * function may return the suspension marker instead of the result.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseDeployment;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * DatabaseDeployment persistence over Room; each write runs as a Callable task with its own transaction
 * and Sentry span.
 */
public final class DeploymentDaoImpl extends TokenSyncStore {
  public final RoomDatabase __db;

  public final DeploymentInsertAdapter __insertAdapterOfDeployment;

  public final DeploymentUpdateAdapter __updateAdapterOfDeployment;

  public final DeploymentDeleteAdapter __deleteAdapterOfDeployment;

  public DeploymentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeployment = new DeploymentInsertAdapter(__db);
    this.__updateAdapterOfDeployment = new DeploymentUpdateAdapter(__db);
    this.__deleteAdapterOfDeployment = new DeploymentDeleteAdapter(__db);
  }

  @Override
  public final Object insert(DatabaseDeployment entity, Continuation $completion) {
    try {
      DatabaseDeployment deployment = entity;
      DeploymentInsertTask task = new DeploymentInsertTask(this, deployment);
      RoomDatabase db = __db;
      Object result;
      // True selects Room's transaction dispatcher for the task, and the result reaches the caller
      // through $completion.
      result = CoroutinesRoom.execute(db, true, task, $completion);
      return result;
    } catch (Throwable thrown) {
      // sneakyThrow rethrows checked exceptions without declaring them; its RuntimeException
      // return type only lets this be written as a throw statement.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object update(DatabaseDeployment entity, Continuation $completion) {
    try {
      DatabaseDeployment deployment = entity;
      DeploymentHandleTask task = new DeploymentHandleTask(this, deployment);
      RoomDatabase db = __db;
      Object result;
      result = CoroutinesRoom.execute(db, true, task, $completion);
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object insertList(List list, Continuation $completion) {
    try {
      DeploymentInsertListTask task = new DeploymentInsertListTask(this, list);
      RoomDatabase db = __db;
      Object result;
      result = CoroutinesRoom.execute(db, true, task, $completion);
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final Object getAllDeployments(Continuation $completion) {
    TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseDeployment";
    // The SQL has no placeholders, so it takes zero bind arguments. DeploymentListQueryTask
    // releases the acquired query after the read, and false runs that read outside a transaction,
    // cancellable through the signal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DeploymentListQueryTask(this, _statement), $completion);
  }

  /** Deletes every stored deployment in one transaction; the result is the deleted row count. */
  @Override
  public final Object deleteDeployment(Continuation $completion) {
    // runInTransaction wraps the DELETE, and try-with-resources closes the compiled statement even
    // if executing it throws.
    return CoroutinesRoom.execute(__db, true, () -> __db.runInTransaction(
        () -> {
          try (SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM DatabaseDeployment")) {
            return _stmt.executeUpdateDelete();
          }
        }), $completion);
  }

  /**
   * Casting to the inferred type parameter lets a checked Throwable pass the compiler as
   * unchecked. The cast is erased, so the original exception propagates unchanged.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
