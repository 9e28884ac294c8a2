package app.data.dao;

import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import app.conversation3.TokenSyncAction;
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

  public final DeploymentDeleteAdapter __deleteAdapterOfDeployment;

  public DeploymentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeployment = new DeploymentInsertAdapter(__db);
    new DeploymentUpdateAdapter(__db);
    this.__deleteAdapterOfDeployment = new DeploymentDeleteAdapter(__db);
  }

  @Override
  public final Object insertDeployment(Object o, Continuation $completion) {
    try {
      DatabaseDeployment deployment = (DatabaseDeployment) o;
      DeploymentInsertTask task = new DeploymentInsertTask(this, deployment);
      RoomDatabase db = __db;
      Object result;
      // When this database is already inside a transaction, the task runs on the current thread so
      // the write joins it; a failure there then rolls back the outer transaction too.
      result = CoroutinesRoom.execute(db, true, task, $completion);
      return result;
    } catch (Throwable thrown) {
      // The task's checked exception reaches the caller as its original type, not wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object update(DatabaseDeployment o, Continuation $completion) {
    try {
      DatabaseDeployment deployment = (DatabaseDeployment) o;
      DeploymentHandleTask task = new DeploymentHandleTask(this, deployment);
      RoomDatabase db = __db;
      Object result;
      // Same dispatch rule as insertDeployment; the task returns a row count.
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

  @Override
  public final Object getAllDeployments(TokenSyncAction runnable) {
    TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.l;
    final String _sql = "SELECT * FROM DatabaseDeployment";
    // Zero bind arguments. DeploymentListQueryTask releases this statement when it finishes, so it
    // is not reused here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a_2.a(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.e_2.a(__db, false, _cancellationSignal, new DeploymentListQueryTask(this, _statement), runnable);
  }

  // Rethrows a checked exception from the tasks without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
